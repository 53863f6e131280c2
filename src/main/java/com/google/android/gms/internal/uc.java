package com.google.android.gms.internal;

/**
 * Keeps one reference to a shared CipherState and implements BlockTransform by rewriting many of that object's
 * fields in place. It holds no state of its own, so two calls on the same instance see each
 * other's results only through the CipherState fields.
 */
final class uc implements BlockTransform
{
  /**
   * This is the state that every call reads and overwrites. Results stay in its fields instead of
   * being returned, so any other holder of the same CipherState sees the updated values once a call
   * returns.
   */
  private CipherState a;

  /**
   * Stores the reference as given, without copying. It must be non-null before the method runs,
   * because the first statement dereferences it. Two uc instances built on one CipherState mutate the same
   * fields.
   */
  uc(CipherState state)
  {
    a = state;
  }

  // Bitsliced mixing step over the shared state; the byte arrays are not used here.
  @Override
  public final void transform(byte[] input, byte[] output)
  {
    // Only AND, OR, XOR and NOT appear, and XOR with 0xFFFFFFFF flips every bit. Each bit position
    // is therefore computed on its own, with no carries, shifts or overflow. Fields double as
    // scratch registers: aD is read here and reused as a temporary a few statements below.
    a.aF ^= a.aD;
    // x & (y ^ 0xFFFFFFFF) is an AND-NOT that keeps the bits of x where y is 0. If aF is 0b0101
    // after the XOR above and ci is 0b0011, the complement of aF ends in 1010, so aF becomes
    // 0b0010.
    a.aF = (a.ci & (a.aF ^ 0xFFFFFFFF));
    a.aF ^= a.bK;
    // F is accumulated by XOR, so its previous value stays mixed in. The plain assignments that
    // follow throw away what they overwrite. Every later read of F needs this new value, so this
    // step must stay ahead of them.
    a.F ^= a.aF;
    // aF is overwritten only after its value was folded into F. bK is overwritten on the next line
    // only after being consumed above. Moving either assignment earlier would change F and
    // everything built from it.
    a.aF = (a.p | a.F);
    a.bK = (a.al | a.F);
    a.aD = (a.F & a.al);
    a.s = (a.N & a.aD);
    a.bZ = (a.al ^ a.F);
    // Worked case: with N = 0b1100 and bZ = 0b1010, the complement of bZ ends in 0101, so bX is
    // 0b0100 before the XOR with bK.
    a.bX = (a.N & (a.bZ ^ 0xFFFFFFFF));
    a.bX ^= a.bK;
    a.W = (a.N & a.bZ);
    a.W ^= a.bZ;
    a.ce = (a.N & (a.bZ ^ 0xFFFFFFFF));
    a.aR = (a.bZ ^ a.N);
    a.ag = (a.N & (a.F ^ 0xFFFFFFFF));
    a.cw = (a.N & a.F);
    a.cw ^= a.bK;
    // bK is rebuilt from N & F only after its earlier value went into cw. The same N & F product
    // is formed at several points, and each copy then takes a different XOR.
    a.bK = (a.N & a.F);
    a.bK ^= a.aD;
    a.aD = (a.F & a.p);
    a.cx = (a.al & (a.F ^ 0xFFFFFFFF));
    a.cy = (a.N & (a.cx ^ 0xFFFFFFFF));
    a.cz = (a.cx | a.F);
    a.cA = (a.N & a.cz);
    a.cA ^= a.cx;
    // bR must take cz before the next line overwrites cz with N & cz. Swapping these two
    // statements would feed bR the masked value instead.
    a.bR ^= a.cz;
    a.cz = (a.N & a.cz);
    a.cz ^= a.bZ;
    a.cx = (a.N & (a.cx ^ 0xFFFFFFFF));
    a.bZ = (a.N & a.F);
    a.bZ ^= a.al;
    a.cB = (a.N & (a.F ^ 0xFFFFFFFF));
    a.cC = (a.F & (a.al ^ 0xFFFFFFFF));
    a.cD = (a.F & (a.cC ^ 0xFFFFFFFF));
    a.cy ^= a.cD;
    a.aH ^= a.cD;
    a.cD = (a.N & (a.cC ^ 0xFFFFFFFF));
    a.cD ^= a.cC;
    a.cB ^= a.cC;
    a.cE = (a.N & (a.cC ^ 0xFFFFFFFF));
    a.cE ^= a.F;
    a.cF = (a.cC ^ a.N);
    // A second group of inputs starts here. bP absorbs y and then feeds cG, bq and z, which reach
    // L through bd and aL through aZ and bq.
    a.bP ^= a.y;
    a.cG = (a.bP & a.bT);
    a.cG ^= a.ak;
    // O & ~cG keeps O's bits wherever cG is 0. With O = 0b1110 and cG = 0b0110 the result is
    // 0b1000, which then absorbs co.
    a.cG = (a.O & (a.cG ^ 0xFFFFFFFF));
    a.cG ^= a.co;
    a.bd ^= a.cG;
    a.L ^= a.bd;
    a.bq ^= a.bP;
    a.bq = (a.O & (a.bq ^ 0xFFFFFFFF));
    a.bq ^= a.az;
    a.bq &= (a.G ^ 0xFFFFFFFF);
    a.z ^= a.bP;
    a.aZ ^= a.z;
    a.bq ^= a.aZ;
    a.aL ^= a.bq;
    // Clears the bits of a where bz is 1. The updated a is read twice more, by cn here and later
    // by t and at, before a is overwritten near the S block.
    a.a &= (a.bz ^ 0xFFFFFFFF);
    a.cn ^= a.a;
    a.bf ^= a.cn;
    a.bf = (a.ax & (a.bf ^ 0xFFFFFFFF));
    a.bf ^= a.q;
    a.Q ^= a.bf;
    // bf is reused as a temporary right after Q absorbed it. From here on, every product with Q
    // uses the updated Q.
    a.bf = (a.bW ^ a.Q);
    a.aC = (a.Q & (a.aC ^ 0xFFFFFFFF));
    // Values in this run are masked first by Q and then by A, either directly or through AND-NOT,
    // before being XORed with further terms. Bits where the mask is 0 are forced to a fixed value
    // before combining. The masked results are gathered into bL and cj, and from there into h.
    a.bL = (a.Q & a.bL);
    a.bL ^= a.bV;
    a.bL = (a.A & (a.bL ^ 0xFFFFFFFF));
    a.bV = (a.Q & (a.I ^ 0xFFFFFFFF));
    a.bV ^= a.n;
    a.bV = (a.A & a.bV);
    a.n = (a.Q & a.Y);
    a.n ^= a.ah;
    a.bO = (a.Q & a.bO);
    a.bO = (a.A & a.bO);
    a.bO ^= a.aC;
    a.bO = (a.bu | a.bO);
    a.aA = (a.Q & a.aA);
    a.aA ^= a.bI;
    a.B = (a.Q & a.B);
    a.B = (a.A & (a.B ^ 0xFFFFFFFF));
    a.cj = (a.Q & (a.cj ^ 0xFFFFFFFF));
    a.cj ^= a.bW;
    a.cj = (a.A & (a.cj ^ 0xFFFFFFFF));
    a.cj ^= a.aA;
    a.cj = (a.bu | a.cj);
    a.aa = (a.Q & (a.aa ^ 0xFFFFFFFF));
    a.aa ^= a.bH;
    a.bL ^= a.aa;
    a.cj ^= a.bL;
    // h absorbs cj, and cj is freed here for reuse two lines down. The next six temporaries are
    // all products of the new h with L, so they must come after this update.
    a.h ^= a.cj;
    a.aD = (a.h & (a.aD ^ 0xFFFFFFFF));
    a.cj = (a.h & (a.L ^ 0xFFFFFFFF));
    a.bL = (a.L | a.h);
    // aa = (L | h) & ~L leaves the bits set in h but not in L. With L = 0b1100 and h = 0b1010, bL
    // is 0b1110 and aa is 0b0010. The next lines then give bH = 0b1000 and aA = 0b0100.
    a.aa = (a.bL & (a.L ^ 0xFFFFFFFF));
    a.bH = (a.h & a.L);
    a.aA = (a.L & (a.h ^ 0xFFFFFFFF));
    a.aB = (a.Q & a.aB);
    a.aB ^= a.bc;
    a.bV ^= a.aB;
    a.bV = (a.bu | a.bV);
    a.bg = (a.Q & (a.bg ^ 0xFFFFFFFF));
    a.bg ^= a.bm;
    a.bg = (a.A & a.bg);
    a.bg ^= a.n;
    a.bV ^= a.bg;
    // V absorbs the Q/A products gathered in bV. aH is then masked by the complement of the new V,
    // so the mask must come after this update.
    a.V ^= a.bV;
    a.aH = (a.V & (a.aH ^ 0xFFFFFFFF));
    a.ck = (a.Q & a.ck);
    a.ck ^= a.J;
    a.ck = (a.A & a.ck);
    a.ck ^= a.bf;
    a.bM = (a.Q & (a.bM ^ 0xFFFFFFFF));
    a.bM ^= a.bo;
    a.av = (a.Q & (a.av ^ 0xFFFFFFFF));
    a.av ^= a.ar;
    a.av = (a.A & (a.av ^ 0xFFFFFFFF));
    a.av ^= a.bM;
    a.av = (a.av & (a.bu ^ 0xFFFFFFFF));
    a.av ^= a.ck;
    // cf absorbs av, and av is immediately rebuilt as cf | bE. It stays unchanged until it takes
    // bR much later in the bn block.
    a.cf ^= a.av;
    a.av = (a.cf | a.bE);
    a.d = (a.d & (a.Q ^ 0xFFFFFFFF));
    a.d ^= a.bI;
    a.B ^= a.d;
    a.bO ^= a.B;
    a.v ^= a.bO;
    a.t = (a.t & (a.a ^ 0xFFFFFFFF));
    a.t = (a.bn & (a.t ^ 0xFFFFFFFF));
    a.t ^= a.bB;
    a.by ^= a.t;
    // M absorbs by, which came from bn, t and bB. The long run that follows forms many products of
    // this M with E, R, ci, ao, bw and others.
    a.M ^= a.by;
    a.by = (a.M & (a.ao ^ 0xFFFFFFFF));
    a.by ^= a.R;
    // t must read by before the next line turns by into ac | by. Together the two lines split by
    // into the part outside ac and the union with ac.
    a.t = (a.by & (a.ac ^ 0xFFFFFFFF));
    a.by = (a.ac | a.by);
    a.bB = (a.cb ^ a.M);
    a.bO = (a.bB & (a.ac ^ 0xFFFFFFFF));
    a.bh ^= a.bB;
    a.B = (a.bv ^ a.M);
    a.B &= (a.ac ^ 0xFFFFFFFF);
    a.d = (a.M & a.ci);
    a.d ^= a.R;
    a.aK = (a.aK | a.M);
    a.aK ^= a.r;
    a.bN = (a.M | a.bN);
    a.bN ^= a.ba;
    a.bN = (a.bC | a.bN);
    a.ba = (a.af ^ a.M);
    a.aW ^= a.ba;
    a.ba = (a.M & (a.ci ^ 0xFFFFFFFF));
    a.ba ^= a.cb;
    a.aM |= a.M;
    a.aM ^= a.aS;
    a.r = (a.aq | a.M);
    a.r = (a.bC | a.r);
    a.bI = (a.M & a.R);
    a.ck = (a.bI & (a.ac ^ 0xFFFFFFFF));
    a.bM = (a.M & a.E);
    // (M & E) ^ E equals E & ~M. With E = 0b1010 and M = 0b0110, M & E is 0b0010, and XOR with E
    // gives 0b1000.
    a.bM ^= a.E;
    a.bO ^= a.bM;
    a.bM = (a.M & (a.aN ^ 0xFFFFFFFF));
    a.bM ^= a.R;
    a.t ^= a.bM;
    a.t = (a.ay | a.t);
    a.bQ = (a.M & a.bQ);
    a.bQ ^= a.bw;
    a.bM = (a.bD & (a.M ^ 0xFFFFFFFF));
    a.bM ^= a.aO;
    a.bM = (a.bM & (a.bC ^ 0xFFFFFFFF));
    a.bM ^= a.bj;
    a.bM = (a.ae & (a.bM ^ 0xFFFFFFFF));
    a.bM ^= a.aW;
    a.bi ^= a.bM;
    // bM is overwritten only after its value reached bi through aW's partner chain. It restarts
    // from M & E for the ac-masked branch.
    a.bM = (a.M & a.E);
    a.bM = (a.bM & (a.ac ^ 0xFFFFFFFF));
    a.aW = (a.M & (a.E ^ 0xFFFFFFFF));
    a.aW = (a.R ^ a.aW);
    a.aW &= (a.ac ^ 0xFFFFFFFF);
    a.aW ^= a.ba;
    a.aW &= (a.ay ^ 0xFFFFFFFF);
    a.aW ^= a.d;
    a.aW = (a.U | a.aW);
    a.d = (a.M & a.bw);
    a.r ^= a.d;
    a.r = (a.ae & a.r);
    a.d = (a.M & (a.ci ^ 0xFFFFFFFF));
    a.d ^= a.bJ;
    a.ba = (a.ac | a.d);
    a.bM ^= a.d;
    a.bU |= a.M;
    a.bU ^= a.aJ;
    a.bU &= (a.bC ^ 0xFFFFFFFF);
    a.bU ^= a.aK;
    a.aK = (a.M & a.ci);
    a.aK ^= a.bJ;
    a.B ^= a.aK;
    a.B = (a.ay | a.B);
    a.B ^= a.bO;
    a.B |= a.U;
    a.bO = (a.M & a.cb);
    a.bO ^= a.bJ;
    a.an = (a.M & a.an);
    a.an ^= a.as;
    a.bN ^= a.an;
    a.an = (a.M & (a.bJ ^ 0xFFFFFFFF));
    a.an ^= a.cb;
    a.bS ^= a.an;
    a.ck ^= a.an;
    a.ck &= (a.ay ^ 0xFFFFFFFF);
    a.af |= a.M;
    a.af ^= a.as;
    a.af = (a.bC | a.af);
    a.af ^= a.aM;
    a.af = (a.ae & a.af);
    a.af ^= a.bN;
    // Z absorbs af, and af is reused right away for M & E. The order keeps Z based on the older
    // af.
    a.Z ^= a.af;
    a.af = (a.M & a.E);
    a.af ^= a.aN;
    a.aN = (a.ac & (a.af ^ 0xFFFFFFFF));
    a.aN ^= a.an;
    a.aN &= (a.ay ^ 0xFFFFFFFF);
    a.aN ^= a.bM;
    a.aN = (a.U | a.aN);
    a.af = (a.ac | a.af);
    a.af ^= a.bI;
    a.af = (a.ay | a.af);
    a.af ^= a.bS;
    a.af &= (a.U ^ 0xFFFFFFFF);
    a.bS = (a.M & (a.ao ^ 0xFFFFFFFF));
    a.bS = (a.ac | a.bS);
    a.bS ^= a.bO;
    a.t ^= a.bS;
    a.aW ^= a.t;
    // j absorbs aW, which gathered t and the U-masked terms. The next lines build products of j
    // with bE and al.
    a.j ^= a.aW;
    a.aW = (a.j ^ a.bE);
    a.t = (a.aW & (a.al ^ 0xFFFFFFFF));
    a.bS = (a.bE & (a.j ^ 0xFFFFFFFF));
    a.bO = (a.bS & a.al);
    a.bI = (a.bE & (a.j ^ 0xFFFFFFFF));
    a.bM = (a.bE & a.j);
    a.bM ^= a.j;
    a.t ^= a.bM;
    a.t = (a.aL & (a.t ^ 0xFFFFFFFF));
    a.bD = (a.M & (a.bD ^ 0xFFFFFFFF));
    a.bD ^= a.bw;
    a.bD = (a.bC | a.bD);
    a.bD ^= a.bQ;
    a.bD = (a.ae & (a.bD ^ 0xFFFFFFFF));
    a.bD ^= a.bU;
    // ad absorbs bD, giving the selector for the next block. That block combines the N, F and al
    // products from the method's start with ad, V and aL, and writes into aI, k and bu.
    a.ad ^= a.bD;
    a.bK &= a.ad;
    a.bK ^= a.bX;
    a.bK = (a.V & (a.bK ^ 0xFFFFFFFF));
    a.cx = (a.ad | a.cx);
    a.cx ^= a.bX;
    a.aH ^= a.cx;
    a.ag &= (a.ad ^ 0xFFFFFFFF);
    a.ag ^= a.bR;
    a.ag = (a.V & a.ag);
    a.cx = (a.cy & a.ad);
    a.cx ^= a.ce;
    a.bK ^= a.cx;
    a.bK = (a.aL & (a.bK ^ 0xFFFFFFFF));
    a.bK ^= a.aH;
    // aI must be updated before the next line reuses bK. aI is later read as a mask against y, so
    // it has to hold this value by then.
    a.aI ^= a.bK;
    a.bK = (a.ad & a.bR);
    a.bK ^= a.al;
    a.cF = (a.ad & (a.cF ^ 0xFFFFFFFF));
    a.cF ^= a.i;
    a.cF = (a.V & (a.cF ^ 0xFFFFFFFF));
    a.cC &= a.ad;
    a.cC ^= a.cA;
    a.cC = (a.V & (a.cC ^ 0xFFFFFFFF));
    a.cC ^= a.bK;
    a.bK = (a.cB & a.ad);
    a.bK ^= a.cD;
    a.bK = (a.V & a.bK);
    a.cD = (a.ad | a.al);
    a.cD ^= a.aR;
    a.cA = (a.ad & (a.aR ^ 0xFFFFFFFF));
    a.cA ^= a.bZ;
    a.cA = (a.V & a.cA);
    a.cA ^= a.cD;
    a.cE &= (a.ad ^ 0xFFFFFFFF);
    a.cE ^= a.bR;
    a.cy = (a.ad & (a.cy ^ 0xFFFFFFFF));
    a.cy ^= a.al;
    a.cF ^= a.cy;
    a.cF = (a.aL & (a.cF ^ 0xFFFFFFFF));
    a.cF ^= a.cA;
    // Several later terms read ae as an input. ae is overwritten only in the bn block, so reads of
    // its older value must stay before that assignment.
    a.cF ^= a.ae;
    a.cw = (a.ad & (a.cw ^ 0xFFFFFFFF));
    a.cw ^= a.aR;
    a.ag ^= a.cw;
    a.s = (a.s & a.ad);
    a.s ^= a.W;
    a.bK ^= a.s;
    a.bK = (a.aL & (a.bK ^ 0xFFFFFFFF));
    a.bK ^= a.cC;
    a.k ^= a.bK;
    a.cB = (a.cB & a.ad);
    a.cB ^= a.cz;
    a.cB = (a.V & (a.cB ^ 0xFFFFFFFF));
    a.cB ^= a.cE;
    a.cB = (a.aL & a.cB);
    a.cB ^= a.ag;
    // bu absorbs cB. Every later read of bu, as an OR or AND-NOT mask in the A block near the end,
    // sees this updated value.
    a.bu ^= a.cB;
    a.aS = (a.M & (a.aS ^ 0xFFFFFFFF));
    a.aS ^= a.aq;
    a.aS = (a.aS & (a.bC ^ 0xFFFFFFFF));
    a.aq = (a.M & (a.E ^ 0xFFFFFFFF));
    a.aq = (a.bJ ^ a.aq);
    a.aq = (a.aq & a.ac);
    a.aq ^= a.bB;
    a.bB = (a.M & (a.ci ^ 0xFFFFFFFF));
    a.bB = (a.bv ^ a.bB);
    a.ba = (a.bB ^ a.ba);
    a.ck = (a.ba ^ a.ck);
    a.af = (a.ck ^ a.af);
    a.bz = (a.af ^ a.bz);
    a.bv = (a.M & a.bv);
    a.bv = (a.E ^ a.bv);
    a.bv = (a.ac | a.bv);
    a.bv ^= a.d;
    a.bv = (a.bv & (a.ay ^ 0xFFFFFFFF));
    a.bv ^= a.aq;
    a.aN ^= a.bv;
    // br absorbs aN, and aN is then reused as br | H. That reuse is only valid after the XOR.
    a.br ^= a.aN;
    a.aN = (a.br | a.H);
    a.bv = (a.bY & (a.br ^ 0xFFFFFFFF));
    a.ao = (a.M & (a.ao ^ 0xFFFFFFFF));
    a.ao ^= a.bx;
    a.by ^= a.ao;
    a.by = (a.ay | a.by);
    a.by ^= a.bh;
    a.B ^= a.by;
    // aj absorbs B. B, by, bh, ao and many other temporaries are then reused for products of the
    // new aj with h, L, F and p.
    a.aj ^= a.B;
    a.B = (a.aj & (a.h ^ 0xFFFFFFFF));
    a.by = (a.aj & a.h);
    a.by ^= a.L;
    a.bh = (a.aj & a.bH);
    a.ao = (a.aj & a.h);
    a.ao ^= a.bL;
    a.bx = (a.F & (a.aj ^ 0xFFFFFFFF));
    a.aq = (a.aj & (a.p ^ 0xFFFFFFFF));
    a.d = (a.aj & a.aA);
    a.d ^= a.bH;
    a.af = (a.aj & (a.h ^ 0xFFFFFFFF));
    a.af ^= a.bH;
    a.ck = (a.aj & (a.L ^ 0xFFFFFFFF));
    a.ck ^= a.bL;
    a.ba = (a.aa ^ a.aj);
    a.bB = (a.aj | a.F);
    // bJ = (aj | F) & ~F reduces to aj & ~F. With aj = 0b1100 and F = 0b1010, bB is 0b1110 and bJ
    // is 0b0100.
    a.bJ = (a.bB & (a.F ^ 0xFFFFFFFF));
    a.cB = (a.p | a.bB);
    a.ag = (a.bB & (a.p ^ 0xFFFFFFFF));
    a.cE = (a.aj & a.F);
    a.cz = (a.F & (a.cE ^ 0xFFFFFFFF));
    a.bK = (a.cz & (a.p ^ 0xFFFFFFFF));
    a.cC = (a.p | a.cz);
    a.s = (a.bL ^ a.aj);
    a.W = (a.aj & a.h);
    a.cw = (a.aj ^ a.F);
    a.aR = (a.aj & (a.bH ^ 0xFFFFFFFF));
    a.aR = (a.h ^ a.aR);
    a.aa = (a.aj & (a.aa ^ 0xFFFFFFFF));
    a.aa = (a.L ^ a.aa);
    a.cA = (a.aj & a.aA);
    a.cA = (a.h ^ a.cA);
    a.cy = (a.aj & (a.F ^ 0xFFFFFFFF));
    a.cy = (a.cy & (a.p ^ 0xFFFFFFFF));
    a.bR = (a.aj & a.cj);
    a.bR = (a.bH ^ a.bR);
    a.cD = (a.aj & a.h);
    a.cD = (a.bH ^ a.cD);
    a.bH = (a.M & (a.E ^ 0xFFFFFFFF));
    a.bH = (a.bj ^ a.bH);
    a.aS = (a.bH ^ a.aS);
    a.r ^= a.aS;
    // D absorbs r. The lines that follow mask temporaries by the complement of D, then of ab, then
    // by T. From these, c, cd, e and w receive their XOR updates.
    a.D ^= a.r;
    a.r = (a.D & (a.h ^ 0xFFFFFFFF));
    a.r ^= a.by;
    a.cA = (a.cA & (a.D ^ 0xFFFFFFFF));
    a.cA ^= a.s;
    a.s = (a.bh & (a.D ^ 0xFFFFFFFF));
    a.s ^= a.L;
    a.s = (a.s & (a.ab ^ 0xFFFFFFFF));
    a.bR = (a.bR & (a.D ^ 0xFFFFFFFF));
    a.bR ^= a.W;
    a.bL |= a.D;
    a.bL ^= a.ao;
    a.bL = (a.bL & (a.ab ^ 0xFFFFFFFF));
    a.ao = (a.cD & (a.D ^ 0xFFFFFFFF));
    a.ao ^= a.aA;
    a.ao = (a.ao & (a.ab ^ 0xFFFFFFFF));
    a.aA = (a.cj & (a.D ^ 0xFFFFFFFF));
    a.aA ^= a.cD;
    a.aA = (a.aA & (a.ab ^ 0xFFFFFFFF));
    a.aA ^= a.bR;
    a.aA = (a.T & (a.aA ^ 0xFFFFFFFF));
    a.bR = (a.D & (a.h ^ 0xFFFFFFFF));
    a.bR ^= a.cj;
    a.cj = (a.d & (a.D ^ 0xFFFFFFFF));
    a.cj ^= a.aa;
    a.ao ^= a.cj;
    a.ao = (a.T & (a.ao ^ 0xFFFFFFFF));
    a.cj = (a.v & (a.D ^ 0xFFFFFFFF));
    a.aa = (a.D | a.ba);
    a.aa = (a.aa & (a.ab ^ 0xFFFFFFFF));
    a.ck |= a.D;
    a.ck ^= a.af;
    a.ck |= a.ab;
    a.ck ^= a.r;
    a.aA ^= a.ck;
    a.c ^= a.aA;
    a.aA = (a.D & a.B);
    a.aA = (a.aA & (a.ab ^ 0xFFFFFFFF));
    a.aA ^= a.bR;
    a.aA = (a.T & (a.aA ^ 0xFFFFFFFF));
    a.bR = (a.aR & (a.D ^ 0xFFFFFFFF));
    a.bR ^= a.by;
    a.aa ^= a.bR;
    a.ao ^= a.aa;
    a.cd ^= a.ao;
    a.bh = (a.D & (a.bh ^ 0xFFFFFFFF));
    a.bh ^= a.aR;
    a.s ^= a.bh;
    a.ba = (a.D & (a.ba ^ 0xFFFFFFFF));
    a.ba ^= a.by;
    a.bL ^= a.ba;
    a.bL = (a.T & (a.bL ^ 0xFFFFFFFF));
    a.bL ^= a.s;
    a.e ^= a.bL;
    a.B = (a.D & a.B);
    a.B ^= a.d;
    a.B |= a.ab;
    a.B ^= a.cA;
    a.aA ^= a.B;
    a.w ^= a.aA;
    // Products of cF and w follow. With cF = 0b1100 and w = 0b1010: aA = 0b1110, B = 0b0110, cA =
    // 0b0100, d = 0b1110, bL = 0b0010, s = 0b1000 and ba = 0b1000. These feed the o block later.
    a.aA = (a.cF | a.w);
    a.B = (a.cF ^ a.w);
    a.cA = (a.cF & (a.w ^ 0xFFFFFFFF));
    a.d = (a.cA | a.w);
    a.bL = (a.w & (a.cF ^ 0xFFFFFFFF));
    a.s = (a.w & (a.bL ^ 0xFFFFFFFF));
    a.ba = (a.w & a.cF);
    // at absorbs a, which still holds its masked value from earlier. The chain through bk and aY
    // ends in S, whose new value drives the masks with bC and bs below.
    a.at ^= a.a;
    a.bk ^= a.at;
    a.bk = (a.bn & (a.bk ^ 0xFFFFFFFF));
    a.bk ^= a.aQ;
    a.aY ^= a.bk;
    a.S ^= a.aY;
    a.aY = (a.S & (a.bC ^ 0xFFFFFFFF));
    // bk and aY start with identical values. Each is then changed differently, so neither can
    // replace the other.
    a.bk = (a.aY & (a.bs ^ 0xFFFFFFFF));
    a.aY = (a.aY & (a.bs ^ 0xFFFFFFFF));
    a.aQ = (a.bC | a.S);
    a.at = (a.bs | a.aQ);
    a.at ^= a.aQ;
    a.aE ^= a.at;
    a.aE = (a.K | a.aE);
    a.at = (a.aQ & (a.bC ^ 0xFFFFFFFF));
    a.at = (a.bs | a.at);
    a.aY ^= a.aQ;
    a.aY = (a.ae & (a.aY ^ 0xFFFFFFFF));
    a.aY ^= a.bC;
    a.cg ^= a.aY;
    a.cg = (a.be | a.cg);
    a.aY = (a.bC & (a.S ^ 0xFFFFFFFF));
    a.aV ^= a.aY;
    a.aV = (a.ae & a.aV);
    a.aE ^= a.aV;
    a.aE = (a.aE & (a.be ^ 0xFFFFFFFF));
    a.aV = (a.aY & (a.bs ^ 0xFFFFFFFF));
    a.aV = (a.aV & (a.ae ^ 0xFFFFFFFF));
    a.aV = (a.K | a.aV);
    a.aY = (a.aY & (a.bs ^ 0xFFFFFFFF));
    a.aY ^= a.aQ;
    a.aX ^= a.aY;
    a.aX = (a.K | a.aX);
    a.aY = (a.S ^ a.bC);
    a.a = (a.bs | a.aY);
    a.a ^= a.aQ;
    a.by = (a.ae & (a.a ^ 0xFFFFFFFF));
    a.bk ^= a.aY;
    a.bk = (a.ae | a.bk);
    a.bh = (a.S & a.bC);
    a.au ^= a.bh;
    a.au = (a.K | a.au);
    a.aR = (a.bh & (a.bs ^ 0xFFFFFFFF));
    a.aR ^= a.aQ;
    a.aR = (a.K | a.aR);
    a.ao = (a.bs | a.bh);
    a.ao ^= a.bh;
    a.ch ^= a.ao;
    a.ch = (a.K | a.ch);
    a.ao = (a.bh & a.ae);
    a.aa = (a.bs | a.bh);
    a.aa ^= a.aY;
    a.ao ^= a.aa;
    a.aV ^= a.ao;
    a.ao = (a.bC & (a.bh ^ 0xFFFFFFFF));
    a.aa = (a.bs | a.ao);
    a.aa = (a.ae & (a.aa ^ 0xFFFFFFFF));
    a.bR = (a.bs | a.ao);
    a.bR ^= a.aQ;
    a.aa ^= a.bR;
    a.aR ^= a.aa;
    a.aR = (a.aR & (a.be ^ 0xFFFFFFFF));
    a.at ^= a.ao;
    a.ca ^= a.at;
    a.au ^= a.ca;
    a.cg ^= a.au;
    // x absorbs cg, which gathered the bC, bs, ae, K and be terms. The next lines reuse cg, au, ca
    // and aq as products of this x with cE, bB, aj and p.
    a.x ^= a.cg;
    a.cg = (a.bJ ^ a.x);
    a.au = (a.p | a.cg);
    a.ca = (a.cg & a.p);
    a.ca = (a.cg ^ a.ca);
    a.ca = (a.h & (a.ca ^ 0xFFFFFFFF));
    a.cg = (a.x & (a.cE ^ 0xFFFFFFFF));
    a.cg = (a.bB ^ a.cg);
    a.aq ^= a.cg;
    a.aq = (a.h & (a.aq ^ 0xFFFFFFFF));
    a.ao = (a.x & a.cw);
    a.ao = (a.bB ^ a.ao);
    a.ao = (a.p | a.ao);
    a.aa = (a.x & (a.bB ^ 0xFFFFFFFF));
    a.aa = (a.bx ^ a.aa);
    a.au ^= a.aa;
    a.au = (a.h & (a.au ^ 0xFFFFFFFF));
    a.aa = (a.x & a.aj);
    a.ao ^= a.aa;
    a.au ^= a.ao;
    a.au = (a.N & a.au);
    a.ao = (a.x & (a.cE ^ 0xFFFFFFFF));
    a.ao = (a.bx ^ a.ao);
    a.cy ^= a.ao;
    a.aq ^= a.cy;
    a.aq = (a.N & a.aq);
    a.cy = (a.x & a.aj);
    a.cy = (a.F ^ a.cy);
    a.bK ^= a.cy;
    a.bK = (a.h & a.bK);
    a.cy = (a.x & (a.bB ^ 0xFFFFFFFF));
    a.cy = (a.bJ ^ a.cy);
    a.bK ^= a.cy;
    a.bK = (a.N & (a.bK ^ 0xFFFFFFFF));
    a.cw = (a.x & (a.cw ^ 0xFFFFFFFF));
    a.cw = (a.cE ^ a.cw);
    a.ag ^= a.cw;
    a.cw = (a.x & a.bB);
    a.cw = (a.cz ^ a.cw);
    a.cC ^= a.cw;
    a.cC = (a.h & a.cC);
    a.aF ^= a.cw;
    a.aD ^= a.aF;
    a.bK ^= a.aD;
    a.bK ^= a.bs;
    a.aD = (a.x & a.aj);
    a.aD = (a.aj ^ a.aD);
    a.aD &= a.p;
    a.aD = (a.h & (a.aD ^ 0xFFFFFFFF));
    a.aD ^= a.ag;
    a.ag = (a.x & (a.bB ^ 0xFFFFFFFF));
    a.ag = (a.bB ^ a.ag);
    a.cB ^= a.ag;
    a.cB = (a.h & a.cB);
    a.cB = (a.N & (a.cB ^ 0xFFFFFFFF));
    a.cB ^= a.aD;
    // G absorbs cB. cB, aD and ag are then reset to the same G & ~cd and take different paths from
    // there.
    a.G ^= a.cB;
    a.cB = (a.G & (a.cd ^ 0xFFFFFFFF));
    a.aD = (a.G & (a.cd ^ 0xFFFFFFFF));
    a.ag = (a.G & (a.cd ^ 0xFFFFFFFF));
    a.bB = (a.cd | a.G);
    a.bB ^= a.G;
    a.aF = (a.cd | a.G);
    a.cw = (a.x & (a.aj ^ 0xFFFFFFFF));
    a.cw = (a.bJ ^ a.cw);
    a.bJ = (a.cw ^ a.p);
    a.cC ^= a.bJ;
    a.aq ^= a.cC;
    // Y absorbs aq. The following lines build every two-input combination of Y and e needed later,
    // including union, intersection, XOR and both one-sided differences.
    a.Y ^= a.aq;
    a.aq = (a.e | a.Y);
    a.cC = (a.Y & a.e);
    a.bJ = (a.Y ^ a.e);
    a.cz = (a.e & (a.Y ^ 0xFFFFFFFF));
    a.cE = (a.e & (a.cz ^ 0xFFFFFFFF));
    a.cy = (a.Y & (a.e ^ 0xFFFFFFFF));
    a.ao = (a.e | a.cy);
    a.cw = (a.p | a.cw);
    a.cw ^= a.cg;
    a.ca ^= a.cw;
    a.au ^= a.ca;
    // ac absorbs au here, after every earlier statement that read ac as a mask has already run.
    a.ac ^= a.au;
    a.at = (a.ae | a.at);
    a.at = (a.a ^ a.at);
    a.at = (a.at & (a.K ^ 0xFFFFFFFF));
    a.bh = (a.ae | a.bh);
    a.ch ^= a.bh;
    a.ch = (a.be | a.ch);
    a.ch ^= a.aV;
    // bn absorbs ch. A long run of products of bn with bE, l, cf and P follows, and several
    // temporaries such as aa, bR and r start out equal.
    a.bn ^= a.ch;
    a.ch = (a.bn & (a.bE ^ 0xFFFFFFFF));
    a.aV = (a.ch & (a.l ^ 0xFFFFFFFF));
    a.aV ^= a.bn;
    a.bh = (a.cf | a.aV);
    a.bh ^= a.bn;
    a.bh = (a.P | a.bh);
    a.ae = (a.ch & (a.cf ^ 0xFFFFFFFF));
    a.a = (a.ch & (a.cf ^ 0xFFFFFFFF));
    a.cc = (a.bn & (a.cc ^ 0xFFFFFFFF));
    a.cc ^= a.b;
    a.b = (a.bz & a.cc);
    a.au = (a.bn | a.ap);
    a.au = (a.au & (a.bz ^ 0xFFFFFFFF));
    a.au ^= a.cc;
    a.cc = (a.bE & (a.bn ^ 0xFFFFFFFF));
    a.ca = (a.cc & (a.l ^ 0xFFFFFFFF));
    a.cw = (a.ca & (a.cf ^ 0xFFFFFFFF));
    a.ca = (a.cf | a.ca);
    a.bA = (a.bn | a.bA);
    a.bA ^= a.am;
    a.b ^= a.bA;
    a.bA = (a.bE | a.bn);
    a.cg = (a.l | a.bA);
    a.bx = (a.cf | a.bA);
    a.bx ^= a.bA;
    a.aa = (a.bA & (a.l ^ 0xFFFFFFFF));
    a.aa = (a.bE ^ a.aa);
    a.a = (a.aa ^ a.a);
    a.a = (a.P | a.a);
    a.aa = (a.bA & (a.l ^ 0xFFFFFFFF));
    a.bR = (a.bA & (a.l ^ 0xFFFFFFFF));
    a.aQ = (a.bA & (a.bn ^ 0xFFFFFFFF));
    a.ck = (a.l | a.aQ);
    a.ck = (a.ch ^ a.ck);
    a.r = (a.bA & (a.l ^ 0xFFFFFFFF));
    a.r = (a.cf | a.r);
    a.cm = (a.bn & a.cm);
    a.cm = (a.bz & (a.cm ^ 0xFFFFFFFF));
    a.af = (a.bE & a.bn);
    a.cD = (a.af & (a.l ^ 0xFFFFFFFF));
    a.cD = (a.bn ^ a.cD);
    a.W = (a.cf | a.cD);
    a.cD = (a.cD & a.cf);
    a.cD = (a.bn ^ a.cD);
    a.cD = (a.P | a.cD);
    a.aS = (a.bn & (a.af ^ 0xFFFFFFFF));
    a.bH = (a.l | a.aS);
    a.bH = (a.bA ^ a.bH);
    a.ca ^= a.bH;
    a.bh ^= a.ca;
    a.bR ^= a.aS;
    a.av ^= a.bR;
    a.av = (a.av & (a.P ^ 0xFFFFFFFF));
    a.av ^= a.bx;
    a.av = (a.bi & (a.av ^ 0xFFFFFFFF));
    a.cw ^= a.af;
    a.bx = (a.af & (a.l ^ 0xFFFFFFFF));
    a.bx = (a.cc ^ a.bx);
    a.cc = (a.l | a.bn);
    a.cc = (a.bA ^ a.cc);
    a.cc = (a.cf & (a.cc ^ 0xFFFFFFFF));
    a.cc ^= a.bn;
    a.cc = (a.cc & (a.P ^ 0xFFFFFFFF));
    a.g = (a.g & (a.bn ^ 0xFFFFFFFF));
    a.aw = (a.bn & a.aw);
    a.aw = (a.aU ^ a.aw);
    a.aw = (a.bz & a.aw);
    a.aw = (a.cu ^ a.aw);
    a.aw = (a.cf | a.aw);
    a.aw ^= a.b;
    // Q receives its second XOR update of the call. Products with Q from here on see the new
    // value, while those earlier in the method used the first one.
    a.Q ^= a.aw;
    a.aw = (a.Q & (a.cE ^ 0xFFFFFFFF));
    a.aw ^= a.Y;
    a.aw = (a.bu | a.aw);
    a.b = (a.Q & (a.cy ^ 0xFFFFFFFF));
    a.cu = (a.bE ^ a.bn);
    a.aU = (a.cu & (a.l ^ 0xFFFFFFFF));
    a.aU ^= a.af;
    a.W ^= a.aU;
    a.cD ^= a.W;
    a.cg ^= a.cu;
    a.r ^= a.cg;
    a.a ^= a.r;
    a.av ^= a.a;
    // o absorbs av. The next lines combine o with the cF and w products formed earlier.
    a.o ^= a.av;
    a.av = (a.o & a.cF);
    a.av ^= a.cF;
    a.a = (a.aA ^ a.o);
    a.r = (a.o & a.cF);
    a.r ^= a.w;
    a.cg = (a.o & a.bL);
    a.W = (a.o & (a.cF ^ 0xFFFFFFFF));
    a.W ^= a.cF;
    a.aU = (a.o & a.w);
    a.aU ^= a.bL;
    a.af = (a.o & a.cA);
    a.af ^= a.d;
    a.d = (a.o & a.d);
    a.d ^= a.ba;
    a.bA = (a.o & (a.B ^ 0xFFFFFFFF));
    a.bA ^= a.bL;
    a.bR = (a.o & (a.cF ^ 0xFFFFFFFF));
    a.bR ^= a.w;
    a.aS = (a.o & (a.cF ^ 0xFFFFFFFF));
    a.aS ^= a.cA;
    a.ca = (a.o & a.B);
    a.ca ^= a.B;
    a.bH = (a.o & (a.aA ^ 0xFFFFFFFF));
    a.bH ^= a.ba;
    a.ba = (a.o & a.cF);
    a.ba ^= a.cA;
    a.cA = (a.cu & (a.l ^ 0xFFFFFFFF));
    a.cA = (a.ch ^ a.cA);
    a.ae = (a.cA ^ a.ae);
    a.ae &= (a.P ^ 0xFFFFFFFF);
    a.ae = (a.bi & (a.ae ^ 0xFFFFFFFF));
    a.cA = (a.cf | a.cu);
    a.cA = (a.aV ^ a.cA);
    a.cA &= (a.P ^ 0xFFFFFFFF);
    a.cA ^= a.cw;
    a.cA = (a.bi & a.cA);
    a.cA ^= a.bh;
    a.bb ^= a.cA;
    a.aa = (a.cu ^ a.aa);
    a.aa = (a.cf | a.aa);
    a.aa ^= a.ck;
    a.cc ^= a.aa;
    a.ae ^= a.cc;
    // K absorbs ae. bb took cA a few lines above, so both updates depend on the bn products
    // computed just before them.
    a.K ^= a.ae;
    a.cq &= (a.bn ^ 0xFFFFFFFF);
    a.aP = (a.bn & a.aP);
    a.aP = (a.bz & a.aP);
    a.bp = (a.bn & (a.bp ^ 0xFFFFFFFF));
    a.bp = (a.cv ^ a.bp);
    a.bp = (a.bz & a.bp);
    a.bp = (a.g ^ a.bp);
    a.bp = (a.cf | a.bp);
    a.cr = (a.bn & a.cr);
    a.cr = (a.aT ^ a.cr);
    a.cr = (a.bz & a.cr);
    a.cr = (a.cq ^ a.cr);
    a.cr = (a.cf | a.cr);
    a.cr ^= a.au;
    // M receives its second update of the call, after every earlier product of M has been formed.
    a.M ^= a.cr;
    a.cr = (a.cf | a.bn);
    a.cr = (a.bx ^ a.cr);
    a.cr = (a.P | a.cr);
    a.cs = (a.bn & (a.cs ^ 0xFFFFFFFF));
    a.cs = (a.ai ^ a.cs);
    a.ai = (a.l | a.bn);
    a.ai = (a.cf | a.ai);
    a.ai = (a.aQ ^ a.ai);
    a.cr ^= a.ai;
    a.cr = (a.bi & (a.cr ^ 0xFFFFFFFF));
    a.cr = (a.cD ^ a.cr);
    // ay absorbs cr. It then forms pairwise combinations with G and cd, reusing many temporaries.
    a.ay = (a.cr ^ a.ay);
    a.cr = (a.G | a.ay);
    a.cD = (a.cd | a.cr);
    a.cr = (a.cd | a.cr);
    a.cr = (a.ay ^ a.cr);
    a.ai = (a.ay ^ a.G);
    a.aQ = (a.cd | a.ai);
    a.bx = (a.ai & (a.cd ^ 0xFFFFFFFF));
    a.au = (a.ai ^ a.cd);
    a.cq = (a.G & (a.ay ^ 0xFFFFFFFF));
    a.aT = (a.G & (a.cq ^ 0xFFFFFFFF));
    a.aT = (a.cd | a.aT);
    a.aT = (a.cq ^ a.aT);
    a.cB = (a.cq ^ a.cB);
    a.bx = (a.cq ^ a.bx);
    a.g = (a.ay & a.G);
    a.g = (a.g ^ a.cd);
    a.cv = (a.ay & (a.G ^ 0xFFFFFFFF));
    a.ae = (a.G | a.cv);
    a.aQ = (a.ae ^ a.aQ);
    a.ae = (a.ae & (a.cd ^ 0xFFFFFFFF));
    a.ae = (a.ay ^ a.ae);
    a.cc = (a.cd | a.cv);
    a.cc = (a.ai ^ a.cc);
    a.ai = (a.cv & (a.cd ^ 0xFFFFFFFF));
    a.ag = (a.cv ^ a.ag);
    a.cp = (a.bn & (a.cp ^ 0xFFFFFFFF));
    a.cp = (a.bY ^ a.cp);
    a.cp = (a.bz & (a.cp ^ 0xFFFFFFFF));
    a.cp = (a.cs ^ a.cp);
    a.bp = (a.cp ^ a.bp);
    // y absorbs bp. The combinations of G, ay and cd from the previous block are then masked by y
    // and aI.
    a.y = (a.bp ^ a.y);
    a.cr &= (a.y ^ 0xFFFFFFFF);
    a.cr = (a.au ^ a.cr);
    a.bp = (a.bB & a.y);
    a.bp = (a.aF ^ a.bp);
    a.bp = (a.aI & (a.bp ^ 0xFFFFFFFF));
    a.ae = (a.y | a.ae);
    a.aD = (a.y & (a.aD ^ 0xFFFFFFFF));
    a.aD = (a.aQ ^ a.aD);
    a.bB = (a.bB & a.y);
    a.bB = (a.cD ^ a.bB);
    a.bp = (a.bB ^ a.bp);
    a.bB = (a.cq & (a.y ^ 0xFFFFFFFF));
    a.bB = (a.cq ^ a.bB);
    a.bB = (a.aI & (a.bB ^ 0xFFFFFFFF));
    a.bB = (a.aD ^ a.bB);
    a.cc = (a.y & (a.cc ^ 0xFFFFFFFF));
    a.cc = (a.au ^ a.cc);
    a.aF = (a.y & (a.aF ^ 0xFFFFFFFF));
    a.aF = (a.bx ^ a.aF);
    a.aF = (a.aI & (a.aF ^ 0xFFFFFFFF));
    a.aF = (a.ae ^ a.aF);
    a.cq = (a.y & (a.cq ^ 0xFFFFFFFF));
    a.cq = (a.ay ^ a.cq);
    a.cq = (a.aI & (a.cq ^ 0xFFFFFFFF));
    a.cq = (a.cr ^ a.cq);
    a.aT = (a.aT ^ a.y);
    a.cr = (a.y & (a.g ^ 0xFFFFFFFF));
    a.cr = (a.ay ^ a.cr);
    a.cr &= a.aI;
    a.cr = (a.aT ^ a.cr);
    a.g = (a.y | a.g);
    a.g = (a.au ^ a.g);
    a.g = (a.aI & (a.g ^ 0xFFFFFFFF));
    a.au = (a.G | a.y);
    a.ag &= a.y;
    a.ag = (a.cB ^ a.ag);
    a.ag = (a.aI & (a.ag ^ 0xFFFFFFFF));
    a.ag ^= a.cc;
    a.cc = (a.y & (a.G ^ 0xFFFFFFFF));
    a.ai &= a.y;
    a.ai = (a.G ^ a.ai);
    a.g ^= a.ai;
    a.ai = (a.y & (a.G ^ 0xFFFFFFFF));
    a.ct = (a.bn & a.ct);
    a.ct = (a.bG ^ a.ct);
    a.aP = (a.ct ^ a.aP);
    a.aP = (a.aP & (a.cf ^ 0xFFFFFFFF));
    a.am = (a.bn & (a.am ^ 0xFFFFFFFF));
    a.am = (a.cl ^ a.am);
    a.cm = (a.am ^ a.cm);
    a.aP = (a.cm ^ a.aP);
    a.aP ^= a.S;
    a.bs = (a.S & (a.bs ^ 0xFFFFFFFF));
    a.bs = (a.aY ^ a.bs);
    a.bk = (a.bs ^ a.bk);
    a.at = (a.bk ^ a.at);
    a.aR = (a.at ^ a.aR);
    // bl absorbs aR. The next block builds products of bl with j, bE and al, which end up in E, O
    // and m.
    a.bl = (a.aR ^ a.bl);
    a.aR = (a.j & (a.bl ^ 0xFFFFFFFF));
    a.at = (a.bE & a.aR);
    a.bk = (a.bl & a.j);
    a.aY = (a.bE & a.bk);
    a.aY = (a.aR ^ a.aY);
    a.aY = (a.al | a.aY);
    a.aR = (a.j | a.bl);
    a.aR = (a.bE & (a.aR ^ 0xFFFFFFFF));
    a.aR = (a.aR & a.al);
    a.aR = (a.aW ^ a.aR);
    a.aW = (a.bl & (a.j ^ 0xFFFFFFFF));
    a.S = (a.bE & a.aW);
    a.S = (a.aW ^ a.S);
    a.S = (a.S & a.al);
    a.at = (a.aW ^ a.at);
    a.cm = (a.al | a.at);
    a.at = (a.at & a.al);
    a.aW = (a.j | a.aW);
    a.am = (a.bE & a.aW);
    a.am = (a.bk ^ a.am);
    a.at = (a.am ^ a.at);
    a.aW = (a.aW ^ a.bE);
    a.aW = (a.al & a.aW);
    a.aW = (a.bM ^ a.aW);
    a.aW = (a.aL & (a.aW ^ 0xFFFFFFFF));
    a.bM = (a.bl & (a.al ^ 0xFFFFFFFF));
    a.bM = (a.bS ^ a.bM);
    a.bM = (a.aL & (a.bM ^ 0xFFFFFFFF));
    a.bM = (a.at ^ a.bM);
    a.bM = (a.bM & (a.bi ^ 0xFFFFFFFF));
    a.at = (a.bl ^ a.j);
    a.bO = (a.at ^ a.bO);
    a.bO = (a.aL & a.bO);
    a.bO = (a.aR ^ a.bO);
    a.aR = (a.bE & (a.at ^ 0xFFFFFFFF));
    a.aR = (a.j ^ a.aR);
    a.bS = (a.al | a.aR);
    a.aR = (a.al | a.aR);
    a.am = (a.bE & (a.at ^ 0xFFFFFFFF));
    a.am = (a.bl ^ a.am);
    a.aR = (a.am ^ a.aR);
    a.aR = (a.aL & (a.aR ^ 0xFFFFFFFF));
    a.aR = (a.cm ^ a.aR);
    a.aR = (a.aR & (a.bi ^ 0xFFFFFFFF));
    a.cm = (a.bE & (a.at ^ 0xFFFFFFFF));
    a.cm = (a.al | a.cm);
    a.bk = (a.bE & (a.bl ^ 0xFFFFFFFF));
    a.bk = (a.at ^ a.bk);
    a.bk ^= a.al;
    a.bI = (a.bl ^ a.bI);
    a.aY = (a.bI ^ a.aY);
    a.t = (a.aY ^ a.t);
    a.aR = (a.t ^ a.aR);
    a.E = (a.aR ^ a.E);
    // r is cleared wherever the updated E has ones. This statement must follow the E update.
    a.r &= (a.E ^ 0xFFFFFFFF);
    a.aR = (a.aL & a.bI);
    a.aR = (a.bk ^ a.aR);
    a.bM = (a.aR ^ a.bM);
    // O absorbs bM. The lines below then build products of O, y and G, several of which start out
    // equal before diverging.
    a.O ^= a.bM;
    a.bM = (a.O ^ a.y);
    a.aR = (a.G | a.O);
    a.aR = (a.bM ^ a.aR);
    a.bk = (a.O & (a.y ^ 0xFFFFFFFF));
    a.t = (a.bk & (a.G ^ 0xFFFFFFFF));
    a.aY = (a.bk & (a.G ^ 0xFFFFFFFF));
    a.cl = (a.y | a.bk);
    a.ct = (a.cl & (a.G ^ 0xFFFFFFFF));
    a.bG = (a.cl & (a.G ^ 0xFFFFFFFF));
    a.bG = (a.y ^ a.bG);
    a.ai ^= a.bk;
    a.cB = (a.bk & (a.G ^ 0xFFFFFFFF));
    a.cB = (a.y ^ a.cB);
    a.aT = (a.O | a.y);
    a.au = (a.aT ^ a.au);
    a.aT = (a.O & (a.G ^ 0xFFFFFFFF));
    a.ae = (a.y & (a.O ^ 0xFFFFFFFF));
    a.aY = (a.ae ^ a.aY);
    a.bx = (a.y & (a.ae ^ 0xFFFFFFFF));
    a.ct = (a.bx ^ a.ct);
    a.aD = (a.G | a.bx);
    a.aD = (a.ae ^ a.aD);
    a.cD = (a.ae & (a.G ^ 0xFFFFFFFF));
    a.cD = (a.cl ^ a.cD);
    a.cl = (a.ae ^ a.G);
    a.aQ = (a.O & (a.G ^ 0xFFFFFFFF));
    a.aQ = (a.O ^ a.aQ);
    a.cp = (a.O & a.y);
    a.cp = (a.cp & (a.G ^ 0xFFFFFFFF));
    a.cp = (a.bx ^ a.cp);
    a.bS = (a.bI ^ a.bS);
    a.bS = (a.aL & a.bS);
    a.cm = (a.bI ^ a.cm);
    a.bS = (a.cm ^ a.bS);
    a.bS = (a.bS | a.bi);
    a.bS ^= a.bO;
    // m absorbs bS, which is then reused for the al, aL and bi chain that leads into A.
    a.m ^= a.bS;
    a.bS = (a.bE & a.bl);
    a.bS = (a.at ^ a.bS);
    a.at = (a.al & a.bS);
    a.at = (a.bI ^ a.at);
    a.aW ^= a.at;
    a.bS = (a.al & (a.bS ^ 0xFFFFFFFF));
    a.bS = (a.am ^ a.bS);
    a.bS = (a.aL & a.bS);
    a.bS = (a.S ^ a.bS);
    a.bS = (a.bi | a.bS);
    a.bS = (a.aW ^ a.bS);
    // A absorbs bS. The final block builds products of A with e, Y, cz and cy, masked by Q and bu.
    a.A ^= a.bS;
    a.bS = (a.A & a.e);
    a.bS = (a.e ^ a.bS);
    a.bS = (a.Q & (a.bS ^ 0xFFFFFFFF));
    a.aW = (a.A & a.cy);
    a.aW = (a.e ^ a.aW);
    a.S = (a.Q & (a.aW ^ 0xFFFFFFFF));
    a.aW = (a.Q & (a.aW ^ 0xFFFFFFFF));
    a.am = (a.e ^ a.A);
    a.am = (a.Q & (a.am ^ 0xFFFFFFFF));
    a.at = (a.A & a.bJ);
    a.at = (a.bJ ^ a.at);
    a.bI = (a.Q & (a.A ^ 0xFFFFFFFF));
    a.bO = (a.A & a.e);
    a.bO = (a.cE ^ a.bO);
    a.bO = (a.Q & (a.bO ^ 0xFFFFFFFF));
    a.cm = (a.A & (a.cy ^ 0xFFFFFFFF));
    a.cm = (a.cz ^ a.cm);
    a.bI = (a.cm ^ a.bI);
    a.bS = (a.cm ^ a.bS);
    a.bS = (a.bS & (a.bu ^ 0xFFFFFFFF));
    a.cm = (a.A & (a.e ^ 0xFFFFFFFF));
    a.cm = (a.cz ^ a.cm);
    a.cm = (a.Q & a.cm);
    a.bx = (a.A & a.cz);
    a.bx = (a.cz ^ a.bx);
    a.cs = (a.A & (a.cz ^ 0xFFFFFFFF));
    a.cs = (a.Y ^ a.cs);
    a.am = (a.cs ^ a.am);
    a.am = (a.am & (a.bu ^ 0xFFFFFFFF));
    a.aq = (a.A & (a.aq ^ 0xFFFFFFFF));
    a.aq = (a.aq & (a.Q ^ 0xFFFFFFFF));
    a.aq = (a.bu | a.aq);
    a.aq = (a.bI ^ a.aq);
    a.bI = (a.A & a.Y);
    a.bI = (a.cE ^ a.bI);
    a.bI = (a.Q & (a.bI ^ 0xFFFFFFFF));
    a.cs = (a.A & a.e);
    a.cs = (a.Q & (a.cs ^ 0xFFFFFFFF));
    a.cs = (a.at ^ a.cs);
    a.cs = (a.cs & (a.bu ^ 0xFFFFFFFF));
    a.cv = (a.A & (a.cz ^ 0xFFFFFFFF));
    a.cv = (a.e ^ a.cv);
    a.b = (a.cv ^ a.b);
    // aw's XOR with b is the last write of the call. Temporaries assigned in this block keep their
    // values in the shared state after return, since nothing here clears them.
    a.aw ^= a.b;
  }
}
