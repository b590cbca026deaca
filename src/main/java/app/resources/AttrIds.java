/*
 * Holds fixed data and no methods: 279 int constants with values from 0 to 64, and 33 int arrays
 * of hexadecimal values, each written in strictly ascending order. Nothing in the code ties a
 * given constant to a given array, so that pairing lives only with callers that use a constant as
 * a position into one of the arrays. The largest constant, 64, is exactly the last position of the
 * longest array, styleable32, which has 65 entries. Everything is set when the class initializes,
 * and callers share the same array objects.
 */
package app.resources;

/** Attribute index constants and the attribute id arrays they index into. */
public final class AttrIds {

  /**
   * Each of these is a compile-time constant, so the Java compiler copies its value into every
   * class that reads it; after a value changes, those classes must be recompiled or they keep the
   * old number. Values repeat freely (0 appears many times), so a value alone does not say which
   * array it is meant for. Each must stay below the length of the array it is used with, or
   * indexing throws ArrayIndexOutOfBoundsException.
   */
  public static final int attr1 = 0;
  /**
   * A value of 10 is a valid position only in arrays with at least 11 entries: styleable4 (18),
   * styleable5 (42), styleable14 (21), styleable29 (26), styleable30 (16) and styleable32 (65).
   * styleable16, styleable17 and styleable27 have exactly 10 entries, so 10 is one past their end.
   */
  public static final int attr2 = 10;
  public static final int attr3 = 1;
  public static final int attr4 = 0;
  public static final int attr5 = 2;
  public static final int attr6 = 4;
  public static final int attr7 = 0;
  /**
   * Only styleable5 (42 entries) and styleable32 (65 entries) are long enough for position 39.
   */
  public static final int attr8 = 39;
  /**
   * Only styleable32 has more than 51 entries, so 51 can be a valid position in that array alone.
   */
  public static final int attr9 = 51;
  public static final int attr10 = 5;
  public static final int attr11 = 6;
  public static final int attr12 = 6;
  public static final int attr13 = 9;
  public static final int attr14 = 3;
  public static final int attr15 = 0;
  public static final int attr16 = 5;
  public static final int attr17 = 7;
  public static final int attr18 = 0;
  public static final int attr19 = 4;
  public static final int attr20 = 0;
  public static final int attr21 = 5;
  public static final int attr22 = 1;
  public static final int attr23 = 11;
  public static final int attr24 = 0;
  public static final int attr25 = 15;
  public static final int attr26 = 10;
  public static final int attr27 = 0;
  public static final int attr28 = 1;
  public static final int attr29 = 9;
  public static final int attr30 = 7;
  public static final int attr31 = 3;
  public static final int attr32 = 14;
  public static final int attr33 = 8;
  public static final int attr34 = 30;
  public static final int attr35 = 16;
  public static final int attr36 = 1;
  public static final int attr37 = 22;
  public static final int attr38 = 61;
  public static final int attr39 = 4;
  public static final int attr40 = 4;
  public static final int attr41 = 4;
  public static final int attr42 = 3;
  public static final int attr43 = 1;
  public static final int attr44 = 0;
  public static final int attr45 = 0;
  public static final int attr46 = 6;
  public static final int attr47 = 30;
  public static final int attr48 = 23;
  public static final int attr49 = 26;
  public static final int attr50 = 6;
  public static final int attr51 = 13;
  public static final int attr52 = 28;
  public static final int attr53 = 7;
  public static final int attr54 = 25;
  public static final int attr55 = 7;
  public static final int attr56 = 1;
  public static final int attr57 = 58;
  public static final int attr58 = 14;
  public static final int attr59 = 10;
  public static final int attr60 = 28;
  public static final int attr61 = 2;
  public static final int attr62 = 12;
  public static final int attr63 = 37;
  public static final int attr64 = 2;
  public static final int attr65 = 0;
  public static final int attr66 = 3;
  public static final int attr67 = 1;
  public static final int attr68 = 2;
  public static final int attr69 = 3;
  public static final int attr70 = 1;
  public static final int attr71 = 10;
  public static final int attr72 = 36;
  public static final int attr73 = 1;
  public static final int attr74 = 2;
  public static final int attr75 = 2;
  public static final int attr76 = 9;
  public static final int attr77 = 5;
  public static final int attr78 = 7;
  public static final int attr79 = 3;
  public static final int attr80 = 41;
  public static final int attr81 = 2;
  public static final int attr82 = 5;
  public static final int attr83 = 63;
  public static final int attr84 = 59;
  public static final int attr85 = 4;
  public static final int attr86 = 21;
  public static final int attr87 = 5;
  public static final int attr88 = 13;
  public static final int attr89 = 2;
  public static final int attr90 = 36;
  public static final int attr91 = 1;
  public static final int attr92 = 35;
  public static final int attr93 = 1;
  public static final int attr94 = 17;
  public static final int attr95 = 19;
  public static final int attr96 = 1;
  public static final int attr97 = 1;
  public static final int attr98 = 6;
  public static final int attr99 = 23;
  public static final int attr100 = 16;
  public static final int attr101 = 0;
  public static final int attr102 = 33;
  public static final int attr103 = 9;
  public static final int attr104 = 2;
  public static final int attr105 = 29;
  public static final int attr106 = 45;
  public static final int attr107 = 47;
  public static final int attr108 = 1;
  public static final int attr109 = 16;
  public static final int attr110 = 29;
  public static final int attr111 = 2;
  public static final int attr112 = 20;
  public static final int attr113 = 18;
  public static final int attr114 = 8;
  public static final int attr115 = 4;
  public static final int attr116 = 17;
  public static final int attr117 = 12;
  public static final int attr118 = 2;
  public static final int attr119 = 5;
  public static final int attr120 = 6;
  public static final int attr121 = 2;
  public static final int attr122 = 0;
  public static final int attr123 = 31;
  public static final int attr124 = 24;
  public static final int attr125 = 14;
  public static final int attr126 = 7;
  public static final int attr127 = 0;
  public static final int attr128 = 8;
  public static final int attr129 = 5;
  public static final int attr130 = 0;
  public static final int attr131 = 26;
  public static final int attr132 = 12;
  public static final int attr133 = 11;
  public static final int attr134 = 6;
  public static final int attr135 = 3;
  public static final int attr136 = 1;
  public static final int attr137 = 35;
  public static final int attr138 = 54;
  public static final int attr139 = 3;
  public static final int attr140 = 43;
  public static final int attr141 = 6;
  public static final int attr142 = 2;
  public static final int attr143 = 0;
  public static final int attr144 = 2;
  public static final int attr145 = 15;
  public static final int attr146 = 3;
  public static final int attr147 = 0;
  public static final int attr148 = 1;
  public static final int attr149 = 9;
  public static final int attr150 = 2;
  public static final int attr151 = 15;
  public static final int attr152 = 1;
  public static final int attr153 = 3;
  public static final int attr154 = 1;
  public static final int attr155 = 46;
  public static final int attr156 = 3;
  public static final int attr157 = 14;
  public static final int attr158 = 1;
  public static final int attr159 = 15;
  public static final int attr160 = 19;
  public static final int attr161 = 0;
  public static final int attr162 = 2;
  public static final int attr163 = 5;
  public static final int attr164 = 15;
  public static final int attr165 = 6;
  public static final int attr166 = 19;
  public static final int attr167 = 20;
  public static final int attr168 = 7;
  public static final int attr169 = 0;
  public static final int attr170 = 0;
  public static final int attr171 = 49;
  public static final int attr172 = 7;
  public static final int attr173 = 0;
  public static final int attr174 = 19;
  public static final int attr175 = 48;
  public static final int attr176 = 5;
  public static final int attr177 = 13;
  public static final int attr178 = 10;
  public static final int attr179 = 11;
  public static final int attr180 = 4;
  public static final int attr181 = 1;
  public static final int attr182 = 12;
  public static final int attr183 = 7;
  public static final int attr184 = 4;
  public static final int attr185 = 18;
  public static final int attr186 = 8;
  public static final int attr187 = 0;
  public static final int attr188 = 8;
  public static final int attr189 = 22;
  public static final int attr190 = 60;
  public static final int attr191 = 42;
  public static final int attr192 = 4;
  public static final int attr193 = 6;
  public static final int attr194 = 44;
  public static final int attr195 = 8;
  public static final int attr196 = 1;
  public static final int attr197 = 8;
  public static final int attr198 = 0;
  public static final int attr199 = 40;
  public static final int attr200 = 0;
  public static final int attr201 = 8;
  public static final int attr202 = 33;
  public static final int attr203 = 14;
  public static final int attr204 = 11;
  public static final int attr205 = 23;
  public static final int attr206 = 40;
  public static final int attr207 = 10;
  public static final int attr208 = 32;
  public static final int attr209 = 34;
  public static final int attr210 = 1;
  public static final int attr211 = 2;
  public static final int attr212 = 3;
  public static final int attr213 = 17;
  public static final int attr214 = 16;
  public static final int attr215 = 22;
  public static final int attr216 = 0;
  public static final int attr217 = 0;
  public static final int attr218 = 0;
  public static final int attr219 = 41;
  public static final int attr220 = 12;
  public static final int attr221 = 62;
  public static final int attr222 = 27;
  public static final int attr223 = 24;
  public static final int attr224 = 9;
  public static final int attr225 = 0;
  public static final int attr226 = 20;
  public static final int attr227 = 2;
  /**
   * 64 is the highest value among the constants and equals the last position of styleable32 (65
   * entries, positions 0 to 64); no other array is that long.
   */
  public static final int attr228 = 64;
  public static final int attr229 = 53;
  public static final int attr230 = 6;
  public static final int attr231 = 5;
  public static final int attr232 = 21;
  public static final int attr233 = 12;
  public static final int attr234 = 9;
  public static final int attr235 = 50;
  public static final int attr236 = 24;
  public static final int attr237 = 13;
  public static final int attr238 = 16;
  public static final int attr239 = 0;
  public static final int attr240 = 0;
  public static final int attr241 = 2;
  public static final int attr242 = 1;
  public static final int attr243 = 18;
  public static final int attr244 = 13;
  public static final int attr245 = 6;
  public static final int attr246 = 27;
  public static final int attr247 = 9;
  public static final int attr248 = 32;
  public static final int attr249 = 20;
  public static final int attr250 = 1;
  public static final int attr251 = 0;
  public static final int attr252 = 5;
  public static final int attr253 = 2;
  public static final int attr254 = 14;
  public static final int attr255 = 1;
  public static final int attr256 = 1;
  public static final int attr257 = 21;
  public static final int attr258 = 1;
  public static final int attr259 = 52;
  public static final int attr260 = 38;
  public static final int attr261 = 39;
  public static final int attr262 = 9;
  public static final int attr263 = 31;
  public static final int attr264 = 34;
  public static final int attr265 = 7;
  public static final int attr266 = 25;
  public static final int attr267 = 1;
  public static final int attr268 = 4;
  public static final int attr269 = 7;
  public static final int attr270 = 6;
  public static final int attr271 = 57;
  public static final int attr272 = 4;
  public static final int attr273 = 0;
  public static final int attr274 = 25;
  public static final int attr275 = 3;
  public static final int attr276 = 8;
  public static final int attr277 = 11;
  public static final int attr278 = 4;
  public static final int attr279 = 37;

  /**
   * Holds 8 entries, positions 0 to 7. As in every array here, entries are strictly ascending, so
   * the three 0x0101 values come before the 0x7f04 values. Adding a value in its sorted place
   * shifts every later position by one, and any constant that pointed at or past that place then
   * reads a different entry.
   */
  public static final int[] styleable1 = {
    0x010100d4, 0x0101048f, 0x01010540, 0x7f040164,
    0x7f040179, 0x7f040251, 0x7f040252, 0x7f0403a7,
  };

  /**
   * Two entries, so only positions 0 and 1 are valid.
   */
  public static final int[] styleable2 = {
    0x7f04024e, 0x7f04024f,
  };

  /**
   * Seven entries, positions 0 to 6.
   */
  public static final int[] styleable3 = {
    0x7f040044, 0x7f04004e, 0x7f040050, 0x7f0401d3,
    0x7f04029c, 0x7f0402d0, 0x7f040463,
  };

  /**
   * Holds 18 entries, positions 0 to 17. The value 0x7f04036a sits at position 16 here, at 17 in
   * styleable14 and at 0 in styleable20, so the position of a value depends on which array is
   * read.
   */
  public static final int[] styleable4 = {
    0x0101011f, 0x01010440, 0x7f04004c, 0x7f04006f,
    0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073,
    0x7f040075, 0x7f040076, 0x7f040077, 0x7f0401b8,
    0x7f0402dd, 0x7f0402df, 0x7f0402e0, 0x7f0402e3,
    0x7f04036a, 0x7f04036d,
  };

  /**
   * Holds 42 entries, positions 0 to 41, making it the second longest array. A constant from 26 to
   * 41 can be a valid position only here or in styleable32.
   */
  public static final int[] styleable5 = {
    0x01010034, 0x01010095, 0x01010098, 0x010100ab,
    0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400a7,
    0x7f0400a8, 0x7f0400ab, 0x7f0400ac, 0x7f0400ae,
    0x7f0400af, 0x7f0400b0, 0x7f0400b2, 0x7f0400b3,
    0x7f0400b4, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7,
    0x7f0400b8, 0x7f0400bd, 0x7f0400be, 0x7f0400bf,
    0x7f0400c1, 0x7f0400c9, 0x7f0400ca, 0x7f0400cb,
    0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 0x7f0400cf,
    0x7f040170, 0x7f0401c3, 0x7f0401d7, 0x7f0401db,
    0x7f040353, 0x7f04036a, 0x7f04036d, 0x7f040376,
    0x7f0403f9, 0x7f0403fd,
  };

  /**
   * Seven entries, positions 0 to 6.
   */
  public static final int[] styleable6 = {
    0x7f0400a6, 0x7f0400b9, 0x7f0400ba, 0x7f0400bb,
    0x7f040367, 0x7f040388, 0x7f040389,
  };

  public static final int[] styleable7 = {
    0x7f0400c5, 0x7f0400c8,
  };

  public static final int[] styleable8 = {
    0x7f0400c6, 0x7f040293, 0x7f040368,
  };

  /**
   * Two entries; its first value is also the only entry of styleable10.
   */
  public static final int[] styleable9 = {
    0x7f04006d, 0x7f04006e,
  };

  /**
   * A single entry equal to styleable9 position 0, so position 0 reads the same value from both
   * arrays, while position 1 exists only in styleable9.
   */
  public static final int[] styleable10 = {
    0x7f04006d,
  };

  public static final int[] styleable11 = {
    0x7f0401fd, 0x7f040255,
  };

  public static final int[] styleable12 = {
    0x01010109, 0x01010200, 0x7f0401b5,
  };

  /**
   * Only position 0 is valid here; any nonzero constant used with this array throws.
   */
  public static final int[] styleable13 = {
    0x01010220,
  };

  /**
   * Holds 21 entries, positions 0 to 20, with six 0x0101 values before the fifteen 0x7f04 values.
   */
  public static final int[] styleable14 = {
    0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
    0x010101ba, 0x010101e5, 0x7f04004c, 0x7f04004d,
    0x7f04010c, 0x7f040164, 0x7f0401d6, 0x7f0401d8,
    0x7f0401d9, 0x7f0401da, 0x7f0401dc, 0x7f0401dd,
    0x7f040353, 0x7f04036a, 0x7f04036d, 0x7f0403af,
    0x7f0403b0,
  };

  public static final int[] styleable15 = {
    0x7f0400a5, 0x7f040367, 0x7f040389,
  };

  /**
   * Ten entries, positions 0 to 9.
   */
  public static final int[] styleable16 = {
    0x0101020d, 0x7f040124, 0x7f040125, 0x7f040126,
    0x7f040127, 0x7f0402ce, 0x7f040346, 0x7f04047c,
    0x7f04047d, 0x7f04047e,
  };

  /**
   * Ten entries, positions 0 to 9. The first four values are the same as positions 1 to 4 of
   * styleable14.
   */
  public static final int[] styleable17 = {
    0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
    0x7f0401ed, 0x7f0401f6, 0x7f0401f7, 0x7f0401fe,
    0x7f0401ff, 0x7f040203,
  };

  /**
   * This array and styleable19 hold the same two values in the same order but are separate array
   * objects. A write to one is not seen through the other, and comparing them with == gives false.
   */
  public static final int[] styleable18 = {
    0x7f040096, 0x7f04045f,
  };

  public static final int[] styleable19 = {
    0x7f040096, 0x7f04045f,
  };

  /**
   * Both values also appear as positions 16 and 17 of styleable4 and 17 and 18 of styleable14.
   */
  public static final int[] styleable20 = {
    0x7f04036a, 0x7f04036d,
  };

  /**
   * Shares its last two values with styleable22 but differs at position 0, so only positions 1 and
   * 2 read the same in both.
   */
  public static final int[] styleable21 = {
    0x010104b6, 0x0101057f, 0x7f040254,
  };

  public static final int[] styleable22 = {
    0x01010034, 0x0101057f, 0x7f040254,
  };

  public static final int[] styleable23 = {
    0x7f0400c7, 0x7f040206,
  };

  /**
   * Three entries, positions 0 to 2.
   */
  public static final int[] styleable24 = {
    0x7f0402c8, 0x7f0403b4, 0x7f040415,
  };

  public static final int[] styleable25 = {
    0x7f040293,
  };

  public static final int[] styleable26 = {
    0x7f040074,
  };

  /**
   * Ten values that run in steps of one except that 0x7f04010c is skipped; that value appears at
   * position 8 of styleable14 instead.
   */
  public static final int[] styleable27 = {
    0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a,
    0x7f04010b, 0x7f04010d, 0x7f04010e, 0x7f04010f,
    0x7f040110, 0x7f040111,
  };

  /**
   * Eight entries, positions 0 to 7. Only position 0 holds a 0x0101 value.
   */
  public static final int[] styleable28 = {
    0x0101011f, 0x7f040020, 0x7f040030, 0x7f040049,
    0x7f04004c, 0x7f04004d, 0x7f040164, 0x7f04029a,
  };

  /**
   * Holds 26 entries, positions 0 to 25, in consecutive steps except that 0x7f0403d8 is skipped.
   * Every position after the skip is one lower than the value's offset from 0x7f0403c1.
   */
  public static final int[] styleable29 = {
    0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4,
    0x7f0403c5, 0x7f0403c6, 0x7f0403c7, 0x7f0403c8,
    0x7f0403c9, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc,
    0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0,
    0x7f0403d1, 0x7f0403d2, 0x7f0403d3, 0x7f0403d4,
    0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 0x7f0403d9,
    0x7f0403da, 0x7f0403db,
  };

  /**
   * Holds 16 entries, positions 0 to 15: twelve 0x0101 values followed by four 0x7f04 values.
   */
  public static final int[] styleable30 = {
    0x01010095, 0x01010096, 0x01010097, 0x01010098,
    0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
    0x01010163, 0x01010164, 0x010103ac, 0x01010585,
    0x7f0401a9, 0x7f0401b2, 0x7f0403e0, 0x7f0403fc,
  };

  /**
   * Only position 0 is valid.
   */
  public static final int[] styleable31 = {
    0x7f0403fa,
  };

  /**
   * With 65 entries, positions 0 to 64, this is the longest array and the only one that a constant
   * from 42 to 64 can index. Its five 0x0101 values take positions 0 to 4.
   */
  public static final int[] styleable32 = {
    0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
    0x01010150, 0x7f04007e, 0x7f04007f, 0x7f040080,
    0x7f040081, 0x7f040082, 0x7f040083, 0x7f040084,
    0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088,
    0x7f040112, 0x7f040113, 0x7f040114, 0x7f040115,
    0x7f040116, 0x7f040117, 0x7f040168, 0x7f040169,
    0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f04016d,
    0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174,
    0x7f040175, 0x7f040176, 0x7f040177, 0x7f04017a,
    0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1,
    0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb,
    0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb,
    0x7f0402ec, 0x7f040314, 0x7f040315, 0x7f040316,
    0x7f040322, 0x7f040323, 0x7f040324, 0x7f04036a,
    0x7f04036d, 0x7f04039a, 0x7f04039b, 0x7f04039c,
    0x7f04039d, 0x7f04039e, 0x7f0403b8, 0x7f0403b9,
    0x7f0403ba,
  };

  /**
   * Three entries, positions 0 to 2. Its first value, 0x01010034, also opens styleable5 and
   * styleable22.
   */
  public static final int[] styleable33 = {
    0x01010034, 0x7f04016e, 0x7f04016f,
  };
}
