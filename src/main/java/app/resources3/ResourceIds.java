/*
 * Holds only static data: many int constants with small values, followed by int arrays of much
 * larger int values, with no methods. Nothing executes here except the creation of the arrays when
 * the class is initialized, which happens in declaration order. Within each array the values are
 * distinct and in strictly ascending order. The same value often sits in several arrays at
 * different positions, so a position read from one array does not carry over to another. The
 * constants are compile-time constants, while the arrays are read through their fields at run
 * time.
 */
package app.resources3;

/**
 * Attribute id arrays and the index constants used to read values out of them.
 */
public final class ResourceIds {
  /**
   * Each constant in this block is a compile-time constant, so javac copies its value into every
   * class that reads it. Changing a value here has no effect on already compiled callers until
   * they are recompiled. Their bytecode holds only the number, so callers can be found by
   * searching for the name, not by searching for the value.
   */
  public static final int ID_A0 = 20;

  public static final int ID_A1 = 2;

  public static final int ID_A3 = 3;

  /**
   * Many constants share a value. Here ID_A4, ID_B2, ID_D5, ID_F1, ID_F2, ID_F5 and ID_G4 are all
   * 0, so equal values do not mark the constants as interchangeable; each should be read by its
   * own name.
   */
  public static final int ID_A4 = 0;

  public static final int ID_A5 = 12;

  /**
   * This continues the run started at ID_a6 (21) through ID_z6 (46): ID_A6 is 47 and the uppercase
   * ...6 constants keep counting up to ID_R6 at 66.
   */
  public static final int ID_A6 = 47;

  public static final int ID_B0 = 21;

  public static final int ID_B1 = 3;

  public static final int ID_B2 = 0;

  public static final int ID_B3 = 4;

  public static final int ID_B5 = 14;

  public static final int ID_B6 = 48;

  public static final int ID_C0 = 22;

  public static final int ID_C1 = 4;

  public static final int ID_C2 = 1;

  public static final int ID_C3 = 5;

  public static final int ID_C6 = 49;

  public static final int ID_D0 = 23;

  public static final int ID_D1 = 5;

  public static final int ID_D2 = 2;

  public static final int ID_D3 = 6;

  public static final int ID_D5 = 0;

  public static final int ID_D6 = 50;

  public static final int ID_E0 = 24;

  public static final int ID_E3 = 7;

  public static final int ID_E6 = 51;

  public static final int ID_F0 = 25;

  public static final int ID_F1 = 0;

  public static final int ID_F2 = 0;

  /**
   * The ...3 run ID_A3 to ID_E3 counts 3 to 7, then ID_F3 jumps to 11 and ID_G3 to 12, so 8, 9 and
   * 10 have no name in this run.
   */
  public static final int ID_F3 = 11;

  public static final int ID_F5 = 0;

  public static final int ID_F6 = 52;

  public static final int ID_G0 = 26;

  public static final int ID_G1 = 1;

  public static final int ID_G2 = 1;

  public static final int ID_G3 = 12;

  public static final int ID_G4 = 0;

  public static final int ID_G5 = 1;

  public static final int ID_G6 = 53;

  public static final int ID_H0 = 27;

  public static final int ID_H2 = 2;

  public static final int ID_H5 = 2;

  public static final int ID_H6 = 54;

  /**
   * The single-letter constants ID_I through ID_Z count 0 to 17 with no gaps, one step per letter.
   * For example, ID_M is 4 because it is four letters after ID_I.
   */
  public static final int ID_I = 0;

  public static final int ID_I0 = 28;

  /**
   * ID_I1 through ID_U1 count 0 to 12 one letter at a time, so ID_O1 is 6. The run breaks at
   * ID_V1.
   */
  public static final int ID_I1 = 0;

  public static final int ID_I2 = 3;

  public static final int ID_I3 = 0;

  public static final int ID_I5 = 3;

  public static final int ID_I6 = 55;

  public static final int ID_J = 1;

  public static final int ID_J0 = 29;

  public static final int ID_J1 = 1;

  public static final int ID_J2 = 4;

  public static final int ID_J3 = 1;

  public static final int ID_J4 = 0;

  public static final int ID_J5 = 4;

  public static final int ID_J6 = 56;

  public static final int ID_K = 2;

  public static final int ID_K0 = 30;

  public static final int ID_K1 = 2;

  public static final int ID_K2 = 5;

  public static final int ID_K3 = 2;

  public static final int ID_K4 = 1;

  public static final int ID_K5 = 5;

  /**
   * ID_J6 is 56 and ID_K6 is 59, so 57 and 58 are skipped in the 21 to 66 run of ...6 constants.
   * The letters after K continue from 59.
   */
  public static final int ID_K6 = 59;

  public static final int ID_L = 3;

  public static final int ID_L0 = 31;

  public static final int ID_L1 = 3;

  public static final int ID_L2 = 6;

  public static final int ID_L4 = 2;

  public static final int ID_L5 = 6;

  public static final int ID_L6 = 60;

  public static final int ID_M = 4;

  public static final int ID_M0 = 32;

  public static final int ID_M1 = 4;

  public static final int ID_M2 = 7;

  public static final int ID_M4 = 3;

  public static final int ID_M5 = 7;

  public static final int ID_M6 = 61;

  public static final int ID_N = 5;

  public static final int ID_N0 = 33;

  public static final int ID_N1 = 5;

  public static final int ID_N2 = 8;

  public static final int ID_N3 = 0;

  public static final int ID_N4 = 4;

  public static final int ID_N5 = 8;

  public static final int ID_N6 = 62;

  public static final int ID_O = 6;

  public static final int ID_O0 = 34;

  public static final int ID_O1 = 6;

  public static final int ID_O2 = 9;

  public static final int ID_O3 = 1;

  public static final int ID_O4 = 5;

  public static final int ID_O5 = 9;

  public static final int ID_O6 = 63;

  public static final int ID_P = 7;

  public static final int ID_P0 = 35;

  public static final int ID_P1 = 7;

  public static final int ID_P2 = 10;

  public static final int ID_P4 = 6;

  public static final int ID_P5 = 10;

  public static final int ID_P6 = 64;

  public static final int ID_Q = 8;

  public static final int ID_Q0 = 36;

  public static final int ID_Q1 = 8;

  public static final int ID_Q2 = 11;

  public static final int ID_Q3 = 0;

  public static final int ID_Q4 = 7;

  public static final int ID_Q5 = 11;

  public static final int ID_Q6 = 65;

  public static final int ID_R = 9;

  public static final int ID_R0 = 37;

  public static final int ID_R1 = 9;

  public static final int ID_R2 = 12;

  public static final int ID_R3 = 1;

  public static final int ID_R4 = 8;

  public static final int ID_R5 = 12;

  public static final int ID_R6 = 66;

  public static final int ID_S = 10;

  /**
   * ID_R0 is 37 and ID_S0 is 39, so 38 is absent from the ID_A0 to ID_U0 run of 20 to 41. ID_T0
   * and ID_U0 continue at 40 and 41.
   */
  public static final int ID_S0 = 39;

  public static final int ID_S1 = 10;

  public static final int ID_S2 = 13;

  public static final int ID_S4 = 9;

  public static final int ID_S5 = 13;

  public static final int ID_T = 11;

  public static final int ID_T0 = 40;

  public static final int ID_T1 = 11;

  public static final int ID_T2 = 14;

  public static final int ID_T3 = 0;

  public static final int ID_T5 = 14;

  /**
   * ID_T6, ID_U6 and ID_V6 hold 0, 1 and 2, apart from the 21 to 66 run used by the other ...6
   * constants, so ID_T6 equals ID_W0 and ID_U6 equals ID_X0.
   */
  public static final int ID_T6 = 0;

  public static final int ID_U = 12;

  public static final int ID_U0 = 41;

  public static final int ID_U1 = 12;

  public static final int ID_U2 = 15;

  public static final int ID_U3 = 1;

  public static final int ID_U5 = 15;

  public static final int ID_U6 = 1;

  public static final int ID_V = 13;

  /**
   * ID_U1 is 12, but ID_V1 is 15 and ID_W1 is 16, so 13 and 14 are not named in this run.
   */
  public static final int ID_V1 = 15;

  public static final int ID_V2 = 16;

  public static final int ID_V3 = 2;

  public static final int ID_V5 = 16;

  public static final int ID_V6 = 2;

  public static final int ID_W = 14;

  /**
   * The ...0 sequence restarts here: ID_W0 to ID_Z0 hold 0 to 3, while ID_A0 to ID_U0 hold 20 to
   * 41.
   */
  public static final int ID_W0 = 0;

  public static final int ID_W1 = 16;

  /**
   * ID_V2 is 16, but ID_W2 is 19 and ID_X2 is 20, so 17 and 18 are skipped in the ID_H2 to ID_X2
   * run.
   */
  public static final int ID_W2 = 19;

  public static final int ID_W5 = 17;

  public static final int ID_X = 15;

  public static final int ID_X0 = 1;

  public static final int ID_X2 = 20;

  public static final int ID_X3 = 0;

  public static final int ID_X4 = 0;

  public static final int ID_X5 = 18;

  public static final int ID_Y = 16;

  public static final int ID_Y0 = 2;

  public static final int ID_Y1 = 0;

  public static final int ID_Y3 = 1;

  public static final int ID_Y4 = 1;

  public static final int ID_Y5 = 19;

  public static final int ID_Z = 17;

  public static final int ID_Z0 = 3;

  public static final int ID_Z2 = 0;

  public static final int ID_Z3 = 2;

  public static final int ID_Z4 = 2;

  public static final int ID_Z5 = 20;

  public static final int ID_a0 = 18;

  public static final int ID_a1 = 4;

  public static final int ID_a2 = 0;

  /**
   * ID_X3, ID_Y3 and ID_Z3 hold 0, 1 and 2. ID_a3 and ID_b3 then hold 1 and 2 again, so ID_a3
   * equals ID_Y3 and ID_b3 equals ID_Z3.
   */
  public static final int ID_a3 = 1;

  public static final int ID_a5 = 3;

  /**
   * This starts the ...6 run that goes through ID_z6 at 46 and then continues with ID_A6 at 47.
   * ID_a6 at 21 is one more than ID_Z5 and ID_c0, which are both 20.
   */
  public static final int ID_a6 = 21;

  public static final int ID_b0 = 19;

  public static final int ID_b1 = 5;

  public static final int ID_b2 = 1;

  public static final int ID_b3 = 2;

  public static final int ID_b5 = 4;

  public static final int ID_b6 = 22;

  /**
   * ID_a0, ID_b0 and ID_c0 count 18, 19 and 20, so ID_c0 has the same value as ID_A0.
   */
  public static final int ID_c0 = 20;

  public static final int ID_c1 = 6;

  public static final int ID_c4 = 0;

  public static final int ID_c5 = 5;

  public static final int ID_c6 = 23;

  public static final int ID_d3 = 1;

  public static final int ID_d4 = 1;

  public static final int ID_d5 = 6;

  public static final int ID_d6 = 24;

  public static final int ID_e3 = 2;

  public static final int ID_e4 = 2;

  public static final int ID_e5 = 7;

  public static final int ID_e6 = 25;

  public static final int ID_f0 = 3;

  public static final int ID_f1 = 0;

  public static final int ID_f2 = 0;

  public static final int ID_f3 = 3;

  public static final int ID_f4 = 3;

  public static final int ID_f6 = 26;

  public static final int ID_g1 = 1;

  public static final int ID_g2 = 1;

  public static final int ID_g3 = 4;

  public static final int ID_g4 = 4;

  public static final int ID_g6 = 27;

  public static final int ID_h0 = 0;

  public static final int ID_h2 = 2;

  /**
   * ID_d3 through ID_g3 count 1 to 4, then ID_h3 is 6, so 5 is not named. ID_i3 through ID_k3
   * continue at 7 to 9.
   */
  public static final int ID_h3 = 6;

  public static final int ID_h6 = 28;

  public static final int ID_i0 = 1;

  public static final int ID_i1 = 0;

  public static final int ID_i3 = 7;

  public static final int ID_i6 = 29;

  public static final int ID_j0 = 3;

  public static final int ID_j1 = 1;

  public static final int ID_j3 = 8;

  public static final int ID_j6 = 30;

  public static final int ID_k0 = 4;

  public static final int ID_k1 = 2;

  public static final int ID_k3 = 9;

  public static final int ID_k6 = 31;

  /**
   * ID_l through ID_s count 0 to 7, one per letter. A separate short run ID_v, ID_w, ID_x starts
   * again at 0, so ID_l, ID_v and ID_I all hold 0.
   */
  public static final int ID_l = 0;

  public static final int ID_l0 = 5;

  public static final int ID_l6 = 32;

  public static final int ID_m = 1;

  public static final int ID_m0 = 6;

  public static final int ID_m3 = 0;

  public static final int ID_m6 = 33;

  public static final int ID_n = 2;

  public static final int ID_n0 = 7;

  public static final int ID_n3 = 1;

  public static final int ID_n6 = 34;

  public static final int ID_o = 3;

  public static final int ID_o0 = 8;

  public static final int ID_o3 = 2;

  public static final int ID_o6 = 35;

  public static final int ID_p = 4;

  public static final int ID_p0 = 9;

  public static final int ID_p3 = 3;

  /**
   * ID_p5 through ID_z5 count 0 to 10. This overlaps the other ...5 runs, for example ID_s5 and
   * ID_a5 are both 3, and ID_z5 equals ID_P5 at 10.
   */
  public static final int ID_p5 = 0;

  public static final int ID_p6 = 36;

  public static final int ID_q = 5;

  public static final int ID_q0 = 10;

  public static final int ID_q3 = 4;

  public static final int ID_q5 = 1;

  public static final int ID_q6 = 37;

  public static final int ID_r = 6;

  public static final int ID_r0 = 11;

  public static final int ID_r3 = 5;

  public static final int ID_r5 = 2;

  public static final int ID_r6 = 38;

  public static final int ID_s = 7;

  public static final int ID_s0 = 12;

  public static final int ID_s3 = 6;

  public static final int ID_s5 = 3;

  public static final int ID_s6 = 39;

  public static final int ID_t0 = 13;

  public static final int ID_t3 = 7;

  public static final int ID_t5 = 4;

  public static final int ID_t6 = 40;

  public static final int ID_u0 = 14;

  public static final int ID_u3 = 8;

  public static final int ID_u5 = 5;

  public static final int ID_u6 = 41;

  public static final int ID_v = 0;

  public static final int ID_v0 = 15;

  public static final int ID_v3 = 9;

  public static final int ID_v5 = 6;

  public static final int ID_v6 = 42;

  public static final int ID_w = 1;

  public static final int ID_w0 = 16;

  public static final int ID_w5 = 7;

  public static final int ID_w6 = 43;

  public static final int ID_x = 2;

  public static final int ID_x0 = 17;

  /**
   * ID_x3, ID_y3 and ID_z3 repeat the 0, 1, 2 pattern of ID_X3, ID_Y3 and ID_Z3.
   */
  public static final int ID_x3 = 0;

  public static final int ID_x5 = 8;

  public static final int ID_x6 = 44;

  public static final int ID_y0 = 18;

  public static final int ID_y3 = 1;

  public static final int ID_y5 = 9;

  public static final int ID_y6 = 45;

  public static final int ID_z0 = 19;

  public static final int ID_z1 = 0;

  public static final int ID_z3 = 2;

  public static final int ID_z5 = 10;

  public static final int ID_z6 = 46;

  /**
   * Each array field is created with new int[] once, during class initialization. final stops the
   * field from being pointed at another array, but the elements themselves can still be written.
   * This array has 29 entries, so its indexes are 0 to 28. Because the entries ascend, inserting a
   * value means placing it by size, and every later entry's index then grows by one. For example,
   * 2130968954 is at index 12 here.
   */
  public static final int[] IDS_a = new int[]{
    2130968647,
    2130968654,
    2130968655,
    2130968852,
    2130968853,
    2130968854,
    2130968855,
    2130968856,
    2130968857,
    2130968895,
    2130968920,
    2130968921,
    2130968954,
    2130969065,
    2130969072,
    2130969078,
    2130969079,
    2130969083,
    2130969101,
    2130969124,
    2130969247,
    2130969367,
    2130969420,
    2130969439,
    2130969440,
    2130969552,
    2130969556,
    2130969689,
    2130969702};

  /**
   * This array has one entry, so 0 is its only valid index. The same value is the first entry of
   * IDS_u1, IDS_v2 and IDS_t4.
   */
  public static final int[] IDS_b = new int[]{
    16842931
  };

  /**
   * This is a single entry, and the same value is also at index 0 of IDS_e0 and at index 3 of
   * IDS_E5.
   */
  public static final int[] IDS_c = new int[]{
    16843071
  };

  /**
   * This array has length 0. Reading any index throws ArrayIndexOutOfBoundsException, and a loop
   * over it runs zero times.
   */
  public static final int[] IDS_d = new int[]{
  };

  /**
   * The first two entries match IDS_a at indexes 0 and 1. At index 2 the arrays diverge, holding
   * 2130968790 here and 2130968655 in IDS_a, so positions past 1 do not correspond.
   */
  public static final int[] IDS_e = new int[]{
    2130968647,
    2130968654,
    2130968790,
    2130969065,
    2130969556,
    2130969702};

  public static final int[] IDS_f = new int[]{
    2130968980,
    2130969107
  };

  public static final int[] IDS_g = new int[]{
    16842994,
    2130968708,
    2130968709,
    2130969236,
    2130969237,
    2130969363,
    2130969500,
    2130969504};

  /**
   * The contents match IDS_h5 value for value, but the two are separate arrays. IDS_h == IDS_h5 is
   * false while Arrays.equals returns true, and a write to one array leaves the other unchanged.
   */
  public static final int[] IDS_h = new int[]{
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533};

  /**
   * Here 16843161 sits at index 1. It is at index 0 in IDS_j and is the only entry of IDS_i5.
   */
  public static final int[] IDS_i = new int[]{
    16842960,
    16843161
  };

  public static final int[] IDS_j = new int[]{
    16843161,
    16843849,
    16843850,
    16843851};

  /**
   * The value 2130968954 is at index 3 here, after three smaller values. Compare index 12 in IDS_a
   * and index 1 in IDS_F.
   */
  public static final int[] IDS_k = new int[]{
    16842964,
    16843919,
    16844096,
    2130968954,
    2130968981,
    2130969226,
    2130969227,
    2130969542};

  public static final int[] IDS_t = new int[]{
    2130969536,
    2130969537,
    2130969539,
    2130969540};

  public static final int[] IDS_u = new int[]{
    2130969222,
    2130969223,
    2130969224
  };

  public static final int[] IDS_y = new int[]{
    16843033,
    2130969527,
    2130969687,
    2130969688};

  public static final int[] IDS_z = new int[]{
    16843074,
    2130969683,
    2130969684,
    2130969685};

  public static final int[] IDS_A = new int[]{
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667};

  public static final int[] IDS_B = new int[]{
    16842804,
    2130968641,
    2130968642,
    2130968643,
    2130968644,
    2130968645,
    2130968933,
    2130968934,
    2130968935,
    2130968936,
    2130968938,
    2130968939,
    2130968940,
    2130968941,
    2130968958,
    2130969012,
    2130969043,
    2130969052,
    2130969151,
    2130969229,
    2130969604,
    2130969659};

  /**
   * This is the longest array in the class. It starts with two values below 2130968578 and then
   * stays ascending, so 2130968578 is at index 2. Adding or removing anything near the front
   * shifts the index of every entry after it.
   */
  public static final int[] IDS_C = new int[]{
    16842839,
    16842926,
    2130968578,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968589,
    2130968590,
    2130968592,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968615,
    2130968618,
    2130968619,
    2130968620,
    2130968621,
    2130968640,
    2130968683,
    2130968701,
    2130968702,
    2130968703,
    2130968704,
    2130968705,
    2130968710,
    2130968711,
    2130968738,
    2130968748,
    2130968803,
    2130968804,
    2130968805,
    2130968807,
    2130968808,
    2130968809,
    2130968810,
    2130968827,
    2130968829,
    2130968839,
    2130968867,
    2130968911,
    2130968916,
    2130968917,
    2130968923,
    2130968928,
    2130968945,
    2130968946,
    2130968950,
    2130968951,
    2130968953,
    2130969078,
    2130969095,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969395,
    2130969396,
    2130969397,
    2130969419,
    2130969421,
    2130969447,
    2130969449,
    2130969450,
    2130969451,
    2130969473,
    2130969478,
    2130969480,
    2130969481,
    2130969515,
    2130969516,
    2130969568,
    2130969627,
    2130969629,
    2130969630,
    2130969631,
    2130969633,
    2130969634,
    2130969635,
    2130969636,
    2130969647,
    2130969648,
    2130969704,
    2130969705,
    2130969707,
    2130969708,
    2130969742,
    2130969757,
    2130969758,
    2130969759,
    2130969760,
    2130969761,
    2130969762,
    2130969763,
    2130969764,
    2130969765,
    2130969766
  };

  public static final int[] IDS_D = new int[]{
    2130968648,
    2130968658,
    2130968659,
    2130968661,
    2130968662,
    2130968663,
    2130969080,
    2130969081,
    2130969295,
    2130969374,
    2130969740,
    2130969741};

  public static final int[] IDS_E = new int[]{
    16843065,
    2130969070,
    2130969102,
    2130969324,
    2130969492,
    2130969494,
    2130969716,
    2130969719,
    2130969721};

  /**
   * 2130968954 is at index 1 here. Its last three entries, 2130969388, 2130969390 and 2130969391,
   * also appear consecutively in IDS_H at indexes 16 to 18.
   */
  public static final int[] IDS_F = new int[]{
    2130968656,
    2130968954,
    2130968998,
    2130968999,
    2130969000,
    2130969001,
    2130969002,
    2130969073,
    2130969366,
    2130969388,
    2130969390,
    2130969391};

  public static final int[] IDS_G = new int[]{
    16843072,
    2130969118
  };

  /**
   * The array has 22 entries, indexes 0 to 21. Indexes 13 to 19 hold exactly the seven entries of
   * IDS_n2, so IDS_n2[k] equals IDS_H[k + 13]. For example, IDS_n2[6] and IDS_H[19] are both
   * 2130969394.
   */
  public static final int[] IDS_H = new int[]{
    16843039,
    16843040,
    16843840,
    2130968656,
    2130968670,
    2130968671,
    2130968672,
    2130968673,
    2130968674,
    2130968676,
    2130968677,
    2130968678,
    2130969059,
    2130969252,
    2130969253,
    2130969254,
    2130969388,
    2130969390,
    2130969391,
    2130969394,
    2130969485,
    2130969488};

  public static final int[] IDS_d0 = new int[]{
    2130968625
  };

  public static final int[] IDS_e0 = new int[]{
    16843071,
    16843072,
    2130968714,
    2130968715,
    2130968716,
    2130968718,
    2130968719,
    2130968720,
    2130968858,
    2130968859,
    2130968861,
    2130968862,
    2130968864};

  /**
   * The array has 42 entries. The pair 2130969485, 2130969488 that makes up IDS_P3 sits here at
   * indexes 37 and 38.
   */
  public static final int[] IDS_g0 = new int[]{
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968741,
    2130968742,
    2130968746,
    2130968747,
    2130968749,
    2130968750,
    2130968751,
    2130968753,
    2130968754,
    2130968755,
    2130968756,
    2130968757,
    2130968758,
    2130968759,
    2130968764,
    2130968765,
    2130968766,
    2130968768,
    2130968783,
    2130968784,
    2130968785,
    2130968786,
    2130968787,
    2130968788,
    2130968789,
    2130968970,
    2130969071,
    2130969084,
    2130969089,
    2130969462,
    2130969485,
    2130969488,
    2130969496,
    2130969649,
    2130969664};

  public static final int[] IDS_V0 = new int[]{
    2130968740,
    2130968760,
    2130968761,
    2130968762,
    2130969482,
    2130969505,
    2130969507};

  public static final int[] IDS_d1 = new int[]{
    2130969103,
    2130969105,
    2130969106
  };

  public static final int[] IDS_e1 = new int[]{
    2130968779,
    2130968782
  };

  public static final int[] IDS_h1 = new int[]{
    2130968780,
    2130969283,
    2130969483
  };

  public static final int[] IDS_l1 = new int[]{
    2130968794,
    2130968795,
    2130968796,
    2130968865,
    2130968983,
    2130968984,
    2130968985,
    2130968986,
    2130968987,
    2130968988,
    2130968989,
    2130968990,
    2130968997,
    2130969054,
    2130969298,
    2130969468,
    2130969470,
    2130969543,
    2130969689,
    2130969691,
    2130969692,
    2130969699,
    2130969703};

  public static final int[] IDS_m1 = new int[]{
    2130969160,
    2130969161
  };

  public static final int[] IDS_n1 = new int[]{
    16843173,
    16843551,
    16844359,
    2130968626,
    2130969147};

  public static final int[] IDS_o1 = new int[]{
    16843015,
    2130968706,
    2130968712,
    2130968713};

  /**
   * The array shares a long ascending middle run, from 2130969162 onward, with IDS_q1, IDS_s1 and
   * IDS_t2, but each of those arrays adds or drops a few values. The index of a shared value
   * therefore differs between them.
   */
  public static final int[] IDS_p1 = new int[]{
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968630,
    2130968631,
    2130968665,
    2130968666,
    2130968667,
    2130968733,
    2130968847,
    2130968848,
    2130968932,
    2130969023,
    2130969024,
    2130969025,
    2130969026,
    2130969027,
    2130969028,
    2130969029,
    2130969030,
    2130969031,
    2130969032,
    2130969033,
    2130969034,
    2130969035,
    2130969037,
    2130969038,
    2130969039,
    2130969040,
    2130969041,
    2130969061,
    2130969162,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969174,
    2130969175,
    2130969176,
    2130969177,
    2130969178,
    2130969179,
    2130969180,
    2130969181,
    2130969182,
    2130969183,
    2130969184,
    2130969185,
    2130969186,
    2130969187,
    2130969188,
    2130969189,
    2130969190,
    2130969191,
    2130969192,
    2130969193,
    2130969194,
    2130969195,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969220,
    2130969225,
    2130969357,
    2130969358,
    2130969403,
    2130969411,
    2130969417,
    2130969441,
    2130969442,
    2130969443,
    2130969724,
    2130969726,
    2130969728,
    2130969747};

  /**
   * This array has the run 16842965 to 16842969 and the value 2130969221, which IDS_p1 does not
   * have. It lacks the 16843551 to 16843560 block that IDS_p1 has, so shared values sit at
   * different indexes.
   */
  public static final int[] IDS_q1 = new int[]{
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130968665,
    2130968666,
    2130968667,
    2130968733,
    2130968771,
    2130968772,
    2130968773,
    2130968774,
    2130968775,
    2130968844,
    2130968847,
    2130968848,
    2130969023,
    2130969024,
    2130969025,
    2130969026,
    2130969027,
    2130969028,
    2130969029,
    2130969030,
    2130969031,
    2130969032,
    2130969033,
    2130969034,
    2130969035,
    2130969037,
    2130969038,
    2130969039,
    2130969040,
    2130969041,
    2130969061,
    2130969154,
    2130969162,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969174,
    2130969175,
    2130969176,
    2130969177,
    2130969178,
    2130969179,
    2130969180,
    2130969181,
    2130969182,
    2130969183,
    2130969184,
    2130969185,
    2130969186,
    2130969187,
    2130969188,
    2130969189,
    2130969190,
    2130969191,
    2130969192,
    2130969193,
    2130969194,
    2130969195,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969220,
    2130969221,
    2130969225};

  public static final int[] IDS_r1 = new int[]{
    2130968850,
    2130969416
  };

  /**
   * Compared with IDS_p1, this array adds 16843189, 16843190, 2130968843 and 2130968910. It lacks
   * 2130969180 and 2130969203 from the shared middle run, so indexes after those points differ
   * from IDS_p1.
   */
  public static final int[] IDS_s1 = new int[]{
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968630,
    2130968631,
    2130968665,
    2130968666,
    2130968667,
    2130968733,
    2130968843,
    2130968847,
    2130968848,
    2130968910,
    2130968932,
    2130969023,
    2130969024,
    2130969025,
    2130969026,
    2130969027,
    2130969028,
    2130969029,
    2130969030,
    2130969031,
    2130969032,
    2130969033,
    2130969034,
    2130969035,
    2130969037,
    2130969038,
    2130969039,
    2130969040,
    2130969041,
    2130969061,
    2130969162,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969174,
    2130969175,
    2130969176,
    2130969177,
    2130969178,
    2130969179,
    2130969181,
    2130969182,
    2130969183,
    2130969184,
    2130969185,
    2130969186,
    2130969187,
    2130969188,
    2130969189,
    2130969190,
    2130969191,
    2130969192,
    2130969193,
    2130969194,
    2130969195,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969220,
    2130969225,
    2130969357,
    2130969358,
    2130969403,
    2130969411,
    2130969417,
    2130969443,
    2130969726,
    2130969728};

  public static final int[] IDS_t1 = new int[]{
    2130969146,
    2130969541};

  public static final int[] IDS_u1 = new int[]{
    16842931,
    2130969157,
    2130969158,
    2130969159,
    2130969208,
    2130969218,
    2130969219};

  public static final int[] IDS_v1 = new int[]{
    2130968638,
    2130968889,
    2130968890,
    2130968891,
    2130968892,
    2130968893,
    2130968894,
    2130968896,
    2130968897,
    2130968898,
    2130969321};

  public static final int[] IDS_w1 = new int[]{
    2130968636,
    2130968637,
    2130968664,
    2130968802,
    2130968937,
    2130969058,
    2130969514,
    2130969671};

  /**
   * This array has one entry, 2130968954, which is also at index 1 of IDS_y1.
   */
  public static final int[] IDS_x1 = new int[]{
    2130968954
  };

  public static final int[] IDS_y1 = new int[]{
    2130968793,
    2130968954,
    2130968991,
    2130969071,
    2130969496,
    2130969501};

  public static final int[] IDS_E1 = new int[]{
    2130968668,
    2130968669
  };

  public static final int[] IDS_H1 = new int[]{
    16842766,
    2130968656,
    2130968657,
    2130968682,
    2130968954,
    2130968970,
    2130969003,
    2130969004,
    2130969071,
    2130969082,
    2130969297,
    2130969437,
    2130969462,
    2130969485,
    2130969488,
    2130969496,
    2130969736};

  /**
   * The single entry equals IDS_E1[0], so index 0 reads the same value from both arrays, while
   * IDS_E1 also has index 1.
   */
  public static final int[] IDS_X1 = new int[]{
    2130968668
  };

  public static final int[] IDS_Z1 = new int[]{
    2130969135,
    2130969230};

  public static final int[] IDS_c2 = new int[]{
    2130969044,
    2130969045,
    2130969046,
    2130969047,
    2130969048,
    2130969049,
    2130969050};

  public static final int[] IDS_d2 = new int[]{
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969042,
    2130969051,
    2130969052,
    2130969053,
    2130969733};

  public static final int[] IDS_e2 = new int[]{
    16843017,
    16843264,
    2130969055};

  /**
   * This array has three entries. IDS_j2 drops the middle one, so 16842961 is at index 2 here but
   * at index 1 in IDS_j2.
   */
  public static final int[] IDS_i2 = new int[]{
    16842755,
    16842960,
    16842961};

  public static final int[] IDS_j2 = new int[]{
    16842755,
    16842961};

  public static final int[] IDS_k2 = new int[]{
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051};

  public static final int[] IDS_l2 = new int[]{
    16843173,
    16844052};

  public static final int[] IDS_m2 = new int[]{
    2130968628,
    2130968679,
    2130968700,
    2130968866,
    2130968886,
    2130969096,
    2130969097,
    2130969098,
    2130969099,
    2130969386,
    2130969464,
    2130969465,
    2130969466,
    2130969749};

  /**
   * The same seven values appear, in this order, inside IDS_H at indexes 13 to 19.
   */
  public static final int[] IDS_n2 = new int[]{
    2130969252,
    2130969253,
    2130969254,
    2130969388,
    2130969390,
    2130969391,
    2130969394
  };

  /**
   * The array has 19 entries and keeps 16843552 and 16843553, which IDS_p2 and IDS_r2 lack. Every
   * entry after index 0 therefore sits two places later here than in those arrays.
   */
  public static final int[] IDS_o2 = new int[]{
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968888,
    2130969057,
    2130969357,
    2130969359,
    2130969724,
    2130969726,
    2130969728};

  /**
   * IDS_p2 and IDS_r2 each have 21 entries and agree at indexes 0 to 15. From index 16 they
   * differ: this array holds 2130969751 to 2130969755, and IDS_r2 holds 2130969750 to 2130969754.
   */
  public static final int[] IDS_p2 = new int[]{
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968888,
    2130969057,
    2130969357,
    2130969359,
    2130969726,
    2130969728,
    2130969751,
    2130969752,
    2130969753,
    2130969754,
    2130969755};

  public static final int[] IDS_q2 = new int[]{
    2130968888,
    2130968932,
    2130969057,
    2130969144,
    2130969359,
    2130969403,
    2130969405,
    2130969406,
    2130969407,
    2130969408,
    2130969508,
    2130969726};

  /**
   * Index 16 here is 2130969750, while the same index in IDS_p2 is 2130969751. The last five
   * entries of the two arrays are offset by one.
   */
  public static final int[] IDS_r2 = new int[]{
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968888,
    2130969057,
    2130969357,
    2130969359,
    2130969726,
    2130969728,
    2130969750,
    2130969751,
    2130969752,
    2130969753,
    2130969754};

  public static final int[] IDS_s2 = new int[]{
    2130969057,
    2130969359,
    2130969360,
    2130969361,
    2130969376,
    2130969378,
    2130969379,
    2130969730,
    2130969731,
    2130969732,
    2130969744,
    2130969745,
    2130969746};

  /**
   * The shared run from 2130969162 skips 2130969196 here, so values after it sit one index earlier
   * than in IDS_q1. That value appears in IDS_y4 instead.
   */
  public static final int[] IDS_t2 = new int[]{
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968665,
    2130968666,
    2130968667,
    2130968733,
    2130968847,
    2130968848,
    2130969061,
    2130969162,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969174,
    2130969175,
    2130969176,
    2130969177,
    2130969178,
    2130969179,
    2130969180,
    2130969181,
    2130969182,
    2130969183,
    2130969184,
    2130969185,
    2130969186,
    2130969187,
    2130969188,
    2130969189,
    2130969190,
    2130969191,
    2130969192,
    2130969193,
    2130969194,
    2130969195,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969220,
    2130969225,
    2130969296,
    2130969300,
    2130969323,
    2130969327};

  public static final int[] IDS_u2 = new int[]{
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130968921,
    2130968926,
    2130969318,
    2130969495};

  public static final int[] IDS_v2 = new int[]{
    16842931,
    16842996,
    16842997,
    16843137};

  public static final int[] IDS_w2 = new int[]{
    2130969100,
    2130969104
  };

  public static final int[] IDS_x2 = new int[]{
    16843436,
    16843437
  };

  public static final int[] IDS_y2 = new int[]{
    2130968649,
    2130968650,
    2130968651,
    2130968652};

  public static final int[] IDS_z2 = new int[]{
    2130969255,
    2130969256,
    2130969257,
    2130969258,
    2130969259,
    2130969260};

  public static final int[] IDS_A2 = new int[]{
    16843296,
    2130969502,
    2130969503};

  public static final int[] IDS_E2 = new int[]{
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968656,
    2130968657,
    2130968874,
    2130968954,
    2130969083,
    2130969085,
    2130969086,
    2130969087,
    2130969090,
    2130969091,
    2130969462,
    2130969485,
    2130969488,
    2130969544,
    2130969545};

  public static final int[] IDS_Y2 = new int[]{
    2130968739,
    2130969482,
    2130969507};

  public static final int[] IDS_c3 = new int[]{
    16843277,
    2130968899,
    2130968900,
    2130968901,
    2130968902,
    2130969373,
    2130969448,
    2130969767,
    2130969768,
    2130969769};

  public static final int[] IDS_l3 = new int[]{
    16843191,
    16843192,
    16843193,
    16843194,
    2130969116,
    2130969128,
    2130969129,
    2130969136,
    2130969137,
    2130969141};

  public static final int[] IDS_w3 = new int[]{
    16843237,
    2130968717,
    2130968741,
    2130968743,
    2130968744,
    2130968745,
    2130968746,
    2130969462,
    2130969485,
    2130969488,
    2130969538,
    2130969544,
    2130969545};

  /**
   * 2130969737 is at index 2 here, index 1 in IDS_M3 and index 0 in IDS_l5, so the same value
   * needs a different index in each of the three arrays.
   */
  public static final int[] IDS_H3 = new int[]{
    2130968712,
    2130968732,
    2130969737};

  public static final int[] IDS_L3 = new int[]{
    2130968922,
    2130968924,
    2130968925,
    2130968927,
    2130969152};

  /**
   * This array is IDS_H3 without its middle entry.
   */
  public static final int[] IDS_M3 = new int[]{
    2130968712,
    2130969737};

  /**
   * These two values appear next to each other, in this order, in several larger arrays, for
   * example IDS_H at indexes 20 and 21 and IDS_g0 at 37 and 38.
   */
  public static final int[] IDS_P3 = new int[]{
    2130969485,
    2130969488};

  /**
   * IDS_S3 and IDS_W3 differ only at index 0; indexes 1 and 2 hold the same values in both.
   */
  public static final int[] IDS_S3 = new int[]{
    16843958,
    16844159,
    2130969229};

  public static final int[] IDS_W3 = new int[]{
    16842804,
    16844159,
    2130969229};

  public static final int[] IDS_a4 = new int[]{
    2130968781,
    2130969145};

  public static final int[] IDS_b4 = new int[]{
    2130969248,
    2130969250,
    2130969366,
    2130969553,
    2130969690};

  public static final int[] IDS_h4 = new int[]{
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232};

  public static final int[] IDS_i4 = new int[]{
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968591,
    2130968611,
    2130968613,
    2130968627,
    2130968851,
    2130969090,
    2130969091,
    2130969375,
    2130969493,
    2130969710};

  public static final int[] IDS_j4 = new int[]{
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969436,
    2130969546};

  public static final int[] IDS_k4 = new int[]{
    2130969328,
    2130969329,
    2130969330,
    2130969331,
    2130969332,
    2130969333};

  public static final int[] IDS_l4 = new int[]{
    2130968630,
    2130968631,
    2130968932,
    2130969356,
    2130969358,
    2130969403,
    2130969441,
    2130969442,
    2130969443,
    2130969726};

  public static final int[] IDS_m4 = new int[]{
    2130969377,
    2130969380};

  public static final int[] IDS_n4 = new int[]{
    2130968634,
    2130968887,
    2130969154,
    2130969334,
    2130969357,
    2130969497};

  public static final int[] IDS_o4 = new int[]{
    2130968903,
    2130969155
  };

  public static final int[] IDS_p4 = new int[]{
    2130969601,
    2130969602,
    2130969603
  };

  public static final int[] IDS_q4 = new int[]{
    16843093,
    16843097,
    16843173,
    2130969251,
    2130969485};

  public static final int[] IDS_r4 = new int[]{
    2130968656,
    2130968954,
    2130969114,
    2130969115,
    2130969120,
    2130969121,
    2130969125,
    2130969126,
    2130969127,
    2130969139,
    2130969140,
    2130969141,
    2130969150,
    2130969319};

  public static final int[] IDS_s4 = new int[]{
    2130969064,
    2130969123,
    2130969320,
    2130969388,
    2130969394};

  public static final int[] IDS_t4 = new int[]{
    16842931,
    16842964,
    16842973,
    16843039,
    2130968685,
    2130968924,
    2130968925,
    2130968943,
    2130968954,
    2130969064,
    2130969115,
    2130969117,
    2130969119,
    2130969120,
    2130969121,
    2130969122,
    2130969127,
    2130969128,
    2130969129,
    2130969130,
    2130969131,
    2130969132,
    2130969133,
    2130969134,
    2130969138,
    2130969141,
    2130969142,
    2130969319,
    2130969485,
    2130969488,
    2130969547,
    2130969548,
    2130969549,
    2130969550,
    2130969711};

  public static final int[] IDS_u4 = new int[]{
    2130968778,
    2130969600};

  public static final int[] IDS_v4 = new int[]{
    2130968639,
    2130968929,
    2130968930,
    2130968931,
    2130969228,
    2130969292,
    2130969299,
    2130969362,
    2130969371,
    2130969382,
    2130969463,
    2130969522,
    2130969523,
    2130969524,
    2130969525,
    2130969526,
    2130969712,
    2130969713,
    2130969714};

  public static final int[] IDS_w4 = new int[]{
    16843126,
    16843465,
    2130969385};

  public static final int[] IDS_x4 = new int[]{
    2130969535};

  /**
   * 2130969196 is at index 2 here; IDS_t2 skips this value in its long run.
   */
  public static final int[] IDS_y4 = new int[]{
    16842972,
    16843551,
    2130969196,
    2130969357,
    2130969747
  };

  /**
   * The single value matches IDS_h1 at index 1.
   */
  public static final int[] IDS_z4 = new int[]{
    2130969283};

  public static final int[] IDS_B4 = new int[]{
    2130969325,
    2130969739};

  public static final int[] IDS_C4 = new int[]{
    2130969387,
    2130969393};

  public static final int[] IDS_D4 = new int[]{
    16842948,
    16842987,
    16842993,
    2130969005,
    2130969006,
    2130969007,
    2130969008,
    2130969009,
    2130969156,
    2130969461,
    2130969513,
    2130969528};

  public static final int[] IDS_E4 = new int[]{
    2130969109
  };

  public static final int[] IDS_F4 = new int[]{
    2130968675
  };

  public static final int[] IDS_H4 = new int[]{
    16842970,
    16843039,
    16843296,
    16843364,
    2130968783,
    2130968842,
    2130968904,
    2130969060,
    2130969092,
    2130969153,
    2130969444,
    2130969445,
    2130969471,
    2130969472,
    2130969551,
    2130969560,
    2130969748};

  public static final int[] IDS_I4 = new int[]{
    2130968869,
    2130968870,
    2130968871,
    2130968872,
    2130968873,
    2130968875,
    2130968876,
    2130968877,
    2130968878,
    2130968879};

  public static final int[] IDS_T4 = new int[]{
    2130968858,
    2130968859,
    2130968860,
    2130968861,
    2130968862,
    2130968863,
    2130968864,
    2130969485,
    2130969488,
    2130969544,
    2130969545};

  public static final int[] IDS_U4 = new int[]{
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969062,
    2130969063,
    2130969148,
    2130969149,
    2130969672,
    2130969673,
    2130969674,
    2130969675,
    2130969676,
    2130969680,
    2130969681,
    2130969682,
    2130969686,
    2130969716,
    2130969717,
    2130969718,
    2130969720};

  public static final int[] IDS_V4 = new int[]{
    2130969510,
    2130969511,
    2130969512};

  public static final int[] IDS_W4 = new int[]{
    16843039,
    2130968612,
    2130968632,
    2130968653,
    2130968656,
    2130968657,
    2130968954,
    2130969293};

  public static final int[] IDS_f5 = new int[]{
    16842930,
    16843126,
    16843131,
    16843362,
    2130969420};

  public static final int[] IDS_g5 = new int[]{
    16842960,
    2130968849};

  /**
   * This array has the same values as IDS_h, as a separate array object.
   */
  public static final int[] IDS_h5 = new int[]{
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533};

  /**
   * The single value is also IDS_i[1] and IDS_j[0].
   */
  public static final int[] IDS_i5 = new int[]{
    16843161
  };

  public static final int[] IDS_j5 = new int[]{
    2130968905
  };

  public static final int[] IDS_k5 = new int[]{
    16843044,
    16843045,
    16843074,
    2130969499,
    2130969521,
    2130969564,
    2130969565,
    2130969569,
    2130969677,
    2130969678,
    2130969679,
    2130969715,
    2130969722,
    2130969723};

  /**
   * The single value is also the last entry of IDS_M3 and IDS_H3.
   */
  public static final int[] IDS_l5 = new int[]{
    2130969737
  };

  public static final int[] IDS_m5 = new int[]{
    16842754,
    16842994,
    16843087};

  public static final int[] IDS_n5 = new int[]{
    2130969572,
    2130969573,
    2130969574,
    2130969575,
    2130969576,
    2130969577,
    2130969578,
    2130969579,
    2130969580,
    2130969581,
    2130969582,
    2130969583,
    2130969584,
    2130969585,
    2130969586,
    2130969587,
    2130969588,
    2130969589,
    2130969590,
    2130969591,
    2130969592,
    2130969593,
    2130969595,
    2130969597,
    2130969598,
    2130969599};

  public static final int[] IDS_o5 = new int[]{
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969043,
    2130969052,
    2130969604,
    2130969659};

  public static final int[] IDS_C5 = new int[]{
    2130969654
  };

  public static final int[] IDS_E5 = new int[]{
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968689,
    2130968690,
    2130968691,
    2130968692,
    2130968693,
    2130968694,
    2130968695,
    2130968696,
    2130968697,
    2130968698,
    2130968699,
    2130968880,
    2130968881,
    2130968882,
    2130968883,
    2130968884,
    2130968885,
    2130968962,
    2130968963,
    2130968964,
    2130968965,
    2130968966,
    2130968967,
    2130968973,
    2130968974,
    2130968975,
    2130968976,
    2130968977,
    2130968978,
    2130968979,
    2130968982,
    2130969066,
    2130969067,
    2130969068,
    2130969069,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969398,
    2130969399,
    2130969400,
    2130969401,
    2130969402,
    2130969413,
    2130969414,
    2130969415,
    2130969433,
    2130969434,
    2130969435,
    2130969485,
    2130969488,
    2130969530,
    2130969531,
    2130969532,
    2130969533,
    2130969534,
    2130969557,
    2130969558,
    2130969559};

  /**
   * 16842804 opens this array and also IDS_A, IDS_B, IDS_g0, IDS_W3 and IDS_X6, each at index 0.
   */
  public static final int[] IDS_S6 = new int[]{
    16842804,
    2130968968,
    2130968969};

  public static final int[] IDS_W6 = new int[]{
    16842927,
    16843072,
    2130968707,
    2130968791,
    2130968792,
    2130968852,
    2130968853,
    2130968854,
    2130968855,
    2130968856,
    2130968857,
    2130969247,
    2130969249,
    2130969294,
    2130969319,
    2130969364,
    2130969365,
    2130969420,
    2130969552,
    2130969554,
    2130969555,
    2130969689,
    2130969693,
    2130969694,
    2130969695,
    2130969696,
    2130969697,
    2130969698,
    2130969700,
    2130969701};

  public static final int[] IDS_X6 = new int[]{
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968656};

  public static final int[] IDS_Y6 = new int[]{
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130969724};

  public static final int[] IDS_Z6 = new int[]{
    16842960,
    2130968646,
    2130968845,
    2130968846,
    2130968948,
    2130969155,
    2130969354,
    2130969403,
    2130969529,
    2130969725,
    2130969727};

  public static final int[] IDS_a7 = new int[]{
    2130968849,
    2130969457,
    2130969458,
    2130969459,
    2130969460};

  public static final int[] IDS_b7 = new int[]{
    16842752,
    16842970,
    2130969389,
    2130969392,
    2130969669};

  public static final int[] IDS_c7 = new int[]{
    16842964,
    2130968656,
    2130968657};

  /**
   * The single value is also the first entry of IDS_p1, IDS_q1, IDS_s1, IDS_t2 and IDS_D4.
   */
  public static final int[] IDS_d7 = new int[]{
    16842948
  };

  /**
   * 16842960 is at index 0 here and in IDS_i, IDS_g5 and IDS_Z6, but at index 1 in IDS_p1 and
   * IDS_s1.
   */
  public static final int[] IDS_e7 = new int[]{
    16842960,
    16842994,
    16842995};
}
