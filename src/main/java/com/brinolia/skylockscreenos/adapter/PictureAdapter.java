/*
 * Feeds a Gallery with one ImageView per PictureItem, showing that item's drawable resource. Views
 * that the Gallery hands back are reused rather than rebuilt. The layout resource passed to the
 * constructor goes only to ArrayAdapter, because this getView never inflates it.
 */
package com.brinolia.skylockscreenos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.brinolia.skylockscreenos.model.PictureItem;

import java.util.List;

public class PictureAdapter extends ArrayAdapter<PictureItem> {

    public PictureAdapter(Context context, int resource, List<PictureItem> pictures) {
        super(context, resource, pictures);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast expects any recycled view to be an ImageView that this method made earlier.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // Height fills the Gallery, and adjustViewBounds lets the width follow the picture's
            // aspect ratio.
            imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setAdjustViewBounds(true);
        }
        // Set on every call, because a reused view may still show an earlier item's picture.
        imageView.setImageResource(getItem(position).getResourceId());
        return imageView;
    }
}
