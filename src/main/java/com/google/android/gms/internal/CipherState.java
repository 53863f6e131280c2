/*
 * Holds a large set of package-private int fields and nothing else. It has no constructor body,
 * methods or checks, so every field starts at 0, and any class in the same package reads and
 * writes them directly, with no synchronization.
 */
package com.google.android.gms.internal;

/**
 * The shared state that the BlockTransform rounds read and rewrite in place, one int word a field.
 */
class CipherState {
    /**
     * Each instance has its own copy of every field. Code that needs to see another's writes must
     * use the same CipherState object.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC,
        aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab,
        ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b,
        bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY,
        bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx,
        by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co,
        cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u,
        v, w, x, y, z;
    /**
     * These fields follow the same rules as the ones above: they are zero on construction, and
     * writes are plain int stores, so any arithmetic stored here wraps at 32 bits without an
     * error.
     */
    int cH, cI, cJ, cK, cL, cM, lane0, lane1, lane10, lane100, lane101, lane102, lane103, lane104,
        lane105, lane106, lane107, lane108, lane11, lane110, lane111, lane112, lane113, lane114, lane115,
        lane116, lane117, lane118, lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126,
        lane127, lane128, lane129, lane13, lane130, lane131, lane132, lane133, lane134, lane135, lane136,
        lane137, lane138, lane139, lane14, lane140, lane141, lane142, lane143, lane144, lane145, lane146,
        lane147, lane149, lane15, lane150, lane151, lane152, lane153, lane154, lane155, lane157, lane158,
        lane159, lane16, lane160, lane161, lane162, lane163, lane164, lane17, lane18, lane19, lane2,
        lane20, lane21, lane22, lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane3, lane31,
        lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane4, lane40, lane41, lane42,
        lane44, lane45, lane47, lane48, lane49, lane5, lane50, lane52, lane53, lane54, lane56, lane57,
        lane58, lane59, lane6, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68,
        lane69, lane7, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79,
        lane8, lane80, lane81, lane82, lane84, lane85, lane86, lane87, lane88, lane89, lane9, lane91,
        lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, word0, word1, word10, word100,
        word101, word102, word103, word104, word105, word106, word107, word108, word109, word11, word110,
        word111, word112, word113, word114, word115, word116, word117, word118, word119, word12, word120,
        word121, word122, word123, word124, word125, word126, word127, word128, word129, word13, word130,
        word131, word132, word133, word134, word135, word136, word137, word138, word139, word14, word140,
        word141, word142, word143, word144, word145, word146, word147, word148, word149, word150, word151,
        word152, word153, word154, word155, word156, word157, word158, word159, word16, word160, word161,
        word162, word163, word164, word17, word18, word2, word20, word21, word22, word23, word24, word25,
        word26, word27, word28, word29, word3, word30, word31, word32, word33, word34, word35, word36,
        word37, word38, word39, word4, word40, word41, word42, word43, word44, word45, word46, word47,
        word49, word5, word50, word51, word52, word53, word54, word55, word56, word58, word59, word6,
        word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70, word71,
        word72, word73, word74, word75, word76, word77, word78, word79, word8, word80, word81, word82,
        word83, word84, word85, word86, word87, word88, word89, word9, word90, word91, word92, word93,
        word94, word95, word96, word97, word98, word99;
}
