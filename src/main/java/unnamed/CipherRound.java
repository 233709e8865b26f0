/*
 * Runs one fixed, branch-free sequence of bitwise AND, AND-NOT, OR and XOR assignments over the
 * wire fields of a CipherState that the constructor binds by reference. Only bitwise operators
 * appear, with no shifts or arithmetic, so each bit position of a result depends only on the same
 * bit position of the wires it reads. The fields therefore act as parallel lanes of one boolean
 * circuit. transform rewrites the bound object in place, and each call starts from whatever the
 * previous call, or any other holder of that object, left in the fields. Many wires are
 * overwritten and reread as temporaries, so the steps only give the same result in exactly this
 * order.
 */
package unnamed;

/**
 * Holds no per-call data of its own; all inputs, temporaries and results of the circuit live in
 * the bound CipherState, so two CipherRound instances built on one state object update the same
 * fields.
 */
final class CipherRound implements StateTransform {

    /**
     * Assigned only by the constructor in this class. Because the object is held by reference,
     * changes made by transform are seen by every other holder of the same CipherState. transform
     * does no locking, so overlapping calls on one state would interleave partial updates.
     */
    private CipherState state;

    /**
     * Stores the reference without checking it. If null is passed here, transform throws a
     * NullPointerException on its first statement, and no field is changed.
     */
    CipherRound(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean-circuit update of the shared state words; both arrays are unused here.
    @Override
    public final void transform(byte[] inputBytes, byte[] auxBytes) {
        // wire67 passes through four gates in turn (AND-NOT wire34, XOR wire139, OR wire105, XOR
        // wire69) and is then folded into wire64 and then wire45. None of these operands has been
        // written yet in this call, so they carry the previous call's values. Bit example for the
        // first gate: wire67 = 1100, wire34 = 1010 gives 1100 & 0101 = 0100.
        state.wire67 = (state.wire67 & ~state.wire34);
        state.wire67 = (state.wire139 ^ state.wire67);
        state.wire67 = (state.wire105 | state.wire67);
        state.wire67 = (state.wire69 ^ state.wire67);
        state.wire64 = (state.wire67 ^ state.wire64);
        state.wire45 = (state.wire64 ^ state.wire45);
        // The same pattern as the wire67 chain: wire114 is built from wire2, wire94, wire34 and
        // wire152, then XORed into wire96, masked by wire10, and finally folded into wire43.
        // wire43 keeps its old bits wherever the new wire96 is zero.
        state.wire114 = (state.wire2 | state.wire114);
        state.wire114 = (state.wire94 ^ state.wire114);
        state.wire114 = (state.wire114 | state.wire34);
        state.wire114 = (state.wire152 ^ state.wire114);
        state.wire96 = (state.wire114 ^ state.wire96);
        state.wire96 = (state.wire10 & state.wire96);
        state.wire96 = (state.wire141 ^ state.wire96);
        state.wire43 = (state.wire96 ^ state.wire43);
        // wire78 is first XOR-accumulated and passed on into wire30. The next step replaces wire78
        // with wire30 & wire0, so the accumulated value survives only inside wire30. wire30 is not
        // written again until much later in the method, so every reader in between sees this
        // value.
        state.wire78 = (state.wire116 ^ state.wire78);
        state.wire30 = (state.wire78 ^ state.wire30);
        state.wire78 = (state.wire30 & state.wire0);
        // wire96 and wire141 start from the same product, wire62 & wire78. wire141 is then
        // narrowed to wire54 & ~(wire62 & wire78), while wire96 keeps the plain product until it
        // is reassigned.
        state.wire116 = (state.wire62 & ~state.wire78);
        state.wire96 = (state.wire62 & state.wire78);
        state.wire141 = (state.wire62 & state.wire78);
        state.wire141 = (state.wire54 & ~state.wire141);
        state.wire114 = (state.wire54 & state.wire78);
        // Here wire78 equals wire30 & wire0, so wire0 & ~wire78 simplifies to wire0 & ~wire30. Bit
        // example: wire0 = 1, wire30 = 1 gives wire78 = 1 and a result of 0, while wire0 = 1,
        // wire30 = 0 gives 1.
        state.wire152 = (state.wire0 & ~state.wire78);
        // Four steps compute the same value, wire62 & ~wire152, as the start of separate chains:
        // wire94, wire64, wire67, and finally wire152 itself. The wire152 step must stay after the
        // other three, because it overwrites the operand they read.
        state.wire94 = (state.wire62 & ~state.wire152);
        state.wire64 = (state.wire62 & ~state.wire152);
        state.wire64 = (state.wire30 ^ state.wire64);
        state.wire67 = (state.wire62 & ~state.wire152);
        state.wire67 = (state.wire78 ^ state.wire67);
        state.wire67 = (state.wire67 | state.wire54);
        state.wire152 = (state.wire62 & ~state.wire152);
        // Starts a group driven by wire30, wire160, wire163, wire38, wire108 and wire6 that
        // produces wire69 and then wire139. wire139 is finished by XORing in the wire69 value
        // computed just before it.
        state.wire69 = (state.wire30 | state.wire160);
        state.wire69 = (state.wire163 ^ state.wire69);
        state.wire69 = (state.wire69 ^ state.wire38);
        state.wire139 = (state.wire108 & ~state.wire30);
        state.wire139 = (state.wire139 & state.wire38);
        state.wire139 = (state.wire163 ^ state.wire139);
        state.wire139 = (state.wire139 & ~state.wire6);
        state.wire139 = (state.wire69 ^ state.wire139);
        // wire69 is reused for a new value here. Its previous content has already been consumed by
        // the wire139 step, so this overwrite is safe only because it comes after that step.
        state.wire69 = (state.wire160 & ~state.wire30);
        state.wire69 = (state.wire59 ^ state.wire69);
        state.wire69 = (state.wire69 & state.wire38);
        // (wire62 & ~wire97) ^ wire97 equals wire62 | wire97: where wire97 = 1 the result is 0 ^ 1
        // = 1, and where wire97 = 0 it is wire62. The following step then keeps only the wire54
        // bits outside that union.
        state.wire97 = (state.wire30 | state.wire0);
        state.wire87 = (state.wire62 & ~state.wire97);
        state.wire87 = (state.wire97 ^ state.wire87);
        state.wire87 = (state.wire54 & ~state.wire87);
        state.wire111 = (state.wire62 & state.wire97);
        state.wire111 = (state.wire30 ^ state.wire111);
        state.wire114 = (state.wire111 ^ state.wire114);
        state.wire114 = (state.wire38 | state.wire114);
        state.wire111 = (state.wire54 & state.wire111);
        // wire162 must read wire97 here, before wire97 is reassigned to wire116 ^ wire54 two steps
        // later. wire116 is itself updated in between, so the new wire97 uses the updated wire116.
        state.wire162 = (state.wire97 | state.wire54);
        state.wire116 = (state.wire97 ^ state.wire116);
        state.wire97 = (state.wire116 ^ state.wire54);
        // wire18 = wire30 & ~wire0 is the mirror of the wire152 value above, which was wire0 &
        // ~wire30. It feeds wire152, wire130, wire96 and wire116 before being reassigned.
        state.wire18 = (state.wire30 & ~state.wire0);
        state.wire152 = (state.wire18 ^ state.wire152);
        state.wire152 = (state.wire152 & ~state.wire54);
        state.wire152 = (state.wire153 ^ state.wire152);
        state.wire130 = (state.wire18 ^ state.wire62);
        state.wire111 = (state.wire130 ^ state.wire111);
        state.wire130 = (state.wire18 & ~state.wire54);
        state.wire130 = (state.wire116 ^ state.wire130);
        state.wire130 = (state.wire38 | state.wire130);
        state.wire96 = (state.wire18 ^ state.wire96);
        state.wire116 = (state.wire62 & state.wire18);
        state.wire116 = (state.wire78 ^ state.wire116);
        state.wire116 = (state.wire54 & ~state.wire116);
        state.wire116 = (state.wire96 ^ state.wire116);
        state.wire116 = (state.wire116 & ~state.wire38);
        state.wire116 = (state.wire97 ^ state.wire116);
        state.wire18 = (state.wire62 & state.wire18);
        // wire97 is reassigned to wire30 ^ wire0. It is read by the wire18, wire96 and wire99
        // steps that follow and again when wire99 is rebuilt from wire147.
        state.wire97 = (state.wire30 ^ state.wire0);
        state.wire18 = (state.wire97 ^ state.wire18);
        state.wire67 = (state.wire18 ^ state.wire67);
        state.wire67 = (state.wire67 & ~state.wire38);
        state.wire96 = (state.wire62 & state.wire97);
        state.wire96 = (state.wire78 ^ state.wire96);
        state.wire99 = (state.wire62 & ~state.wire97);
        state.wire99 = (state.wire78 ^ state.wire99);
        // (wire60 & ~wire30) ^ wire60 equals wire60 & wire30, because XOR with wire60 clears
        // exactly the bits where wire30 is 0. Bit example: wire60 = 1, wire30 = 0 gives 1 ^ 1 = 0,
        // and wire60 = 1, wire30 = 1 gives 0 ^ 1 = 1.
        state.wire78 = (state.wire60 & ~state.wire30);
        state.wire78 = (state.wire60 ^ state.wire78);
        state.wire78 = (state.wire78 & state.wire38);
        state.wire78 = (state.wire30 ^ state.wire78);
        state.wire78 = (state.wire78 & ~state.wire6);
        state.wire78 = (state.wire30 ^ state.wire78);
        state.wire78 = (state.wire14 & ~state.wire78);
        // wire147 = wire0 & ~wire30 holds the same value as wire152 after the earlier
        // simplification, since neither wire0 nor wire30 has been written between the two steps.
        state.wire147 = (state.wire0 & ~state.wire30);
        state.wire144 = (state.wire62 & state.wire147);
        state.wire66 = (state.wire54 & ~state.wire144);
        state.wire66 = (state.wire64 ^ state.wire66);
        state.wire66 = (state.wire38 | state.wire66);
        state.wire66 = (state.wire111 ^ state.wire66);
        state.wire144 = (state.wire54 & state.wire144);
        state.wire144 = (state.wire99 ^ state.wire144);
        // wire99 is rebuilt twice from the same product, wire62 & wire147, as the head of two
        // separate chains. The first chain ends in wire141 and the second in wire130, each before
        // wire99 is overwritten.
        state.wire99 = (state.wire62 & state.wire147);
        state.wire99 = (state.wire97 ^ state.wire99);
        state.wire141 = (state.wire99 ^ state.wire141);
        state.wire141 = (state.wire38 | state.wire141);
        state.wire99 = (state.wire62 & state.wire147);
        state.wire99 = (state.wire147 ^ state.wire99);
        state.wire99 = (state.wire54 & state.wire99);
        state.wire99 = (state.wire18 ^ state.wire99);
        state.wire130 = (state.wire99 ^ state.wire130);
        state.wire130 = (state.wire46 & state.wire130);
        state.wire130 = (state.wire66 ^ state.wire130);
        // wire121 is XOR-accumulated from the circuit above and then read by many later gates,
        // starting with wire161, wire76 and wire130 and continuing in the wire95, wire145 and
        // wire51 groups. It is not rewritten afterwards, so all of those readers see the same
        // value.
        state.wire121 = (state.wire130 ^ state.wire121);
        state.wire161 = (state.wire121 | state.wire161);
        state.wire76 = (state.wire76 & ~state.wire121);
        state.wire130 = (state.wire121 | state.wire157);
        state.wire66 = (state.wire54 & state.wire147);
        state.wire66 = (state.wire153 ^ state.wire66);
        state.wire66 = (state.wire66 & ~state.wire38);
        state.wire66 = (state.wire144 ^ state.wire66);
        state.wire66 = (state.wire46 & ~state.wire66);
        state.wire66 = (state.wire116 ^ state.wire66);
        // wire9 is accumulated here and then drives a block over wire9, wire134, wire115 and
        // wire89. Within that block wire66, wire153 and wire151 are each reused for several
        // different intermediate products in sequence.
        state.wire9 = (state.wire66 ^ state.wire9);
        state.wire66 = (state.wire9 & state.wire134);
        state.wire116 = (state.wire66 & ~state.wire115);
        state.wire144 = (state.wire66 & ~state.wire115);
        state.wire137 = (state.wire66 ^ state.wire137);
        // wire153 = (wire66 & ~wire115) ^ wire66 simplifies to wire66 & wire115. wire66 at this
        // point is wire9 & ~wire134.
        state.wire66 = (state.wire9 & ~state.wire134);
        state.wire153 = (state.wire66 & ~state.wire115);
        state.wire153 = (state.wire66 ^ state.wire153);
        state.wire99 = (state.wire66 ^ state.wire115);
        state.wire18 = (state.wire89 & ~state.wire99);
        state.wire97 = (state.wire89 & state.wire99);
        state.wire97 = (state.wire137 ^ state.wire97);
        state.wire66 = (state.wire66 & state.wire89);
        state.wire66 = (state.wire153 ^ state.wire66);
        // wire153 is reassigned to wire134 ^ wire9. The earlier wire153 value has already been
        // consumed by the wire66 step just above, which is why this reassignment must come after
        // it.
        state.wire153 = (state.wire134 ^ state.wire9);
        state.wire137 = (state.wire153 & ~state.wire89);
        state.wire151 = (state.wire153 ^ state.wire151);
        state.wire111 = (state.wire89 & state.wire151);
        state.wire64 = (state.wire89 & ~state.wire151);
        state.wire64 = (state.wire9 ^ state.wire64);
        // (wire134 | wire9) & ~wire9 simplifies to wire134 & ~wire9. wire74 keeps the OR itself,
        // and wire74 is read again later in the block.
        state.wire74 = (state.wire134 | state.wire9);
        state.wire124 = (state.wire74 & ~state.wire9);
        state.wire143 = (state.wire89 | state.wire124);
        state.wire143 = (state.wire99 ^ state.wire143);
        state.wire164 = (state.wire124 ^ state.wire164);
        state.wire124 = (state.wire164 & state.wire89);
        state.wire124 = (state.wire9 ^ state.wire124);
        state.wire164 = (state.wire164 & state.wire89);
        state.wire116 = (state.wire74 ^ state.wire116);
        state.wire164 = (state.wire116 ^ state.wire164);
        state.wire86 = (state.wire74 ^ state.wire86);
        state.wire86 = (state.wire86 & ~state.wire89);
        state.wire116 = (state.wire9 & ~state.wire115);
        state.wire116 = (state.wire134 ^ state.wire116);
        state.wire116 = (state.wire116 & ~state.wire89);
        state.wire116 = (state.wire151 ^ state.wire116);
        state.wire151 = (state.wire134 & ~state.wire9);
        state.wire144 = (state.wire151 ^ state.wire144);
        state.wire18 = (state.wire144 ^ state.wire18);
        state.wire144 = (state.wire151 & ~state.wire115);
        state.wire144 = (state.wire74 ^ state.wire144);
        state.wire111 = (state.wire144 ^ state.wire111);
        state.wire137 = (state.wire144 ^ state.wire137);
        state.wire151 = (state.wire151 & ~state.wire115);
        state.wire151 = (state.wire9 ^ state.wire151);
        state.wire158 = (state.wire151 ^ state.wire158);
        state.wire151 = (state.wire9 ^ state.wire115);
        state.wire151 = (state.wire89 | state.wire151);
        state.wire151 = (state.wire153 ^ state.wire151);
        // wire94 still holds wire62 & ~wire152 from the start of the method. It is combined with
        // wire147, masked by wire54 and wire96, and then folded into wire67 before wire94 is
        // reused.
        state.wire94 = (state.wire147 ^ state.wire94);
        state.wire94 = (state.wire54 & state.wire94);
        state.wire94 = (state.wire96 ^ state.wire94);
        state.wire67 = (state.wire94 ^ state.wire67);
        state.wire94 = (state.wire126 ^ state.wire30);
        state.wire94 = (state.wire94 & ~state.wire38);
        state.wire94 = (state.wire126 ^ state.wire94);
        state.wire94 = (state.wire6 | state.wire94);
        state.wire126 = (state.wire60 & ~state.wire30);
        state.wire65 = (state.wire126 ^ state.wire65);
        state.wire65 = (state.wire6 | state.wire65);
        state.wire96 = (state.wire126 & state.wire38);
        state.wire96 = (state.wire163 ^ state.wire96);
        state.wire96 = (state.wire6 | state.wire96);
        state.wire96 = (state.wire126 ^ state.wire96);
        state.wire96 = (state.wire14 & state.wire96);
        state.wire96 = (state.wire139 ^ state.wire96);
        // After wire33 is XORed in, wire96 becomes the selector for a long stretch. Many
        // subsequent steps either AND it or AND-NOT it against wire41, wire57 and wire3, or fold
        // it into wire164, wire158, wire124, wire18, wire64, wire111 and wire86.
        state.wire96 = (state.wire96 ^ state.wire33);
        state.wire164 = (state.wire164 & ~state.wire96);
        state.wire164 = (state.wire137 ^ state.wire164);
        state.wire137 = (state.wire96 & ~state.wire41);
        state.wire139 = (state.wire57 & state.wire137);
        state.wire137 = (state.wire137 ^ state.wire57);
        state.wire13 = (state.wire137 ^ state.wire13);
        state.wire158 = (state.wire158 | state.wire96);
        // wire137 = wire41 | wire96. Further down, wire128 = wire137 & ~wire96, which simplifies
        // to wire41 & ~wire96.
        state.wire137 = (state.wire41 | state.wire96);
        state.wire126 = (state.wire57 & ~state.wire137);
        state.wire126 = (state.wire96 ^ state.wire126);
        state.wire126 = (state.wire126 & state.wire3);
        state.wire163 = (state.wire57 & state.wire137);
        state.wire147 = (state.wire57 & ~state.wire137);
        state.wire153 = (state.wire3 & ~state.wire147);
        state.wire153 = (state.wire128 ^ state.wire153);
        state.wire128 = (state.wire137 & ~state.wire96);
        state.wire144 = (state.wire137 ^ state.wire57);
        state.wire74 = (state.wire3 | state.wire144);
        state.wire131 = (state.wire137 ^ state.wire131);
        state.wire126 = (state.wire131 ^ state.wire126);
        // wire131 = wire96 & wire41, so wire138 = wire96 & ~wire131 simplifies to wire96 &
        // ~wire41. Bit example: wire96 = 1, wire41 = 1 gives wire131 = 1 and wire138 = 0.
        state.wire131 = (state.wire96 & state.wire41);
        state.wire99 = (state.wire3 | state.wire131);
        state.wire100 = (state.wire131 ^ state.wire57);
        state.wire100 = (state.wire100 ^ state.wire3);
        state.wire138 = (state.wire96 & ~state.wire131);
        state.wire139 = (state.wire138 ^ state.wire139);
        state.wire72 = (state.wire138 ^ state.wire72);
        state.wire72 = (state.wire3 | state.wire72);
        state.wire72 = (state.wire57 ^ state.wire72);
        state.wire150 = (state.wire138 ^ state.wire150);
        state.wire138 = (state.wire3 & ~state.wire150);
        state.wire106 = (state.wire41 ^ state.wire96);
        state.wire163 = (state.wire106 ^ state.wire163);
        state.wire163 = (state.wire3 | state.wire163);
        state.wire155 = (state.wire57 & state.wire106);
        state.wire155 = (state.wire131 ^ state.wire155);
        state.wire155 = (state.wire155 & ~state.wire3);
        state.wire155 = (state.wire150 ^ state.wire155);
        state.wire150 = (state.wire57 & state.wire106);
        state.wire150 = (state.wire128 ^ state.wire150);
        state.wire150 = (state.wire3 & ~state.wire150);
        state.wire106 = (state.wire57 & ~state.wire106);
        state.wire106 = (state.wire137 ^ state.wire106);
        state.wire106 = (state.wire3 | state.wire106);
        state.wire106 = (state.wire147 ^ state.wire106);
        state.wire79 = (state.wire96 ^ state.wire79);
        state.wire163 = (state.wire79 ^ state.wire163);
        state.wire127 = (state.wire79 ^ state.wire127);
        state.wire124 = (state.wire96 | state.wire124);
        state.wire124 = (state.wire66 ^ state.wire124);
        state.wire66 = (state.wire3 & ~state.wire96);
        state.wire66 = (state.wire139 ^ state.wire66);
        state.wire18 = (state.wire18 & ~state.wire96);
        state.wire18 = (state.wire97 ^ state.wire18);
        state.wire64 = (state.wire64 & ~state.wire96);
        state.wire64 = (state.wire151 ^ state.wire64);
        // (wire57 & ~wire96) ^ wire96 simplifies to wire57 | wire96. That value is folded into
        // wire150 and then ORed with wire3.
        state.wire151 = (state.wire57 & ~state.wire96);
        state.wire151 = (state.wire96 ^ state.wire151);
        state.wire150 = (state.wire151 ^ state.wire150);
        state.wire151 = (state.wire3 | state.wire151);
        state.wire111 = (state.wire111 & ~state.wire96);
        state.wire111 = (state.wire116 ^ state.wire111);
        state.wire86 = (state.wire96 | state.wire86);
        state.wire86 = (state.wire143 ^ state.wire86);
        // Starts a group over wire75, wire30, wire108, wire160 and wire59 that feeds wire71,
        // wire69 and wire75. Here wire75 is read before it is rewritten from its own masked value.
        state.wire143 = (state.wire75 & ~state.wire30);
        state.wire143 = (state.wire59 ^ state.wire143);
        state.wire59 = (state.wire143 & state.wire38);
        state.wire71 = (state.wire143 ^ state.wire71);
        state.wire143 = (state.wire108 & ~state.wire30);
        state.wire143 = (state.wire160 ^ state.wire143);
        state.wire59 = (state.wire143 ^ state.wire59);
        state.wire59 = (state.wire6 | state.wire59);
        state.wire75 = (state.wire75 & ~state.wire30);
        state.wire75 = (state.wire108 ^ state.wire75);
        state.wire75 = (state.wire75 & state.wire38);
        state.wire160 = (state.wire30 ^ state.wire62);
        state.wire162 = (state.wire160 ^ state.wire162);
        state.wire141 = (state.wire162 ^ state.wire141);
        state.wire87 = (state.wire160 ^ state.wire87);
        state.wire114 = (state.wire87 ^ state.wire114);
        state.wire114 = (state.wire46 & ~state.wire114);
        state.wire114 = (state.wire67 ^ state.wire114);
        state.wire11 = (state.wire114 ^ state.wire11);
        state.wire114 = (state.wire30 | state.wire60);
        state.wire114 = (state.wire92 ^ state.wire114);
        state.wire69 = (state.wire114 ^ state.wire69);
        state.wire75 = (state.wire114 ^ state.wire75);
        state.wire59 = (state.wire75 ^ state.wire59);
        state.wire75 = (state.wire30 | state.wire60);
        state.wire75 = (state.wire22 ^ state.wire75);
        state.wire75 = (state.wire75 & ~state.wire38);
        state.wire75 = (state.wire6 | state.wire75);
        state.wire75 = (state.wire69 ^ state.wire75);
        state.wire75 = (state.wire14 & ~state.wire75);
        state.wire69 = (state.wire30 | state.wire108);
        state.wire69 = (state.wire38 & state.wire69);
        state.wire69 = (state.wire143 ^ state.wire69);
        state.wire94 = (state.wire69 ^ state.wire94);
        state.wire78 = (state.wire94 ^ state.wire78);
        // wire29 is accumulated, and wire78 becomes wire45 ^ wire29. The group that follows splits
        // wire95, wire113, wire145 and wire107 against wire29 and wire121.
        state.wire29 = (state.wire78 ^ state.wire29);
        state.wire78 = (state.wire45 ^ state.wire29);
        state.wire95 = (state.wire29 | state.wire95);
        state.wire95 = (state.wire73 ^ state.wire95);
        // Both steps read the same wire95: the first keeps wire95 & ~wire121 in wire73, and the
        // second overwrites wire95 with wire121 & ~wire95. Swapping them would make the second
        // read the already-changed value.
        state.wire73 = (state.wire95 & ~state.wire121);
        state.wire95 = (state.wire121 & ~state.wire95);
        state.wire113 = (state.wire113 & ~state.wire29);
        state.wire113 = (state.wire110 ^ state.wire113);
        state.wire73 = (state.wire113 ^ state.wire73);
        state.wire34 = (state.wire73 ^ state.wire34);
        state.wire95 = (state.wire113 ^ state.wire95);
        state.wire149 = (state.wire95 ^ state.wire149);
        state.wire145 = (state.wire145 & ~state.wire29);
        state.wire145 = (state.wire85 ^ state.wire145);
        state.wire85 = (state.wire145 & ~state.wire121);
        state.wire145 = (state.wire121 & ~state.wire145);
        state.wire95 = (state.wire45 & ~state.wire29);
        state.wire113 = (state.wire95 & ~state.wire37);
        state.wire73 = (state.wire95 & ~state.wire37);
        // wire110 = wire45 & wire29, so wire94 = wire29 & ~wire110 simplifies to wire29 & ~wire45.
        // In the same way, the wire143 steps that follow reduce to wire45 & ~wire29.
        state.wire110 = (state.wire45 & state.wire29);
        state.wire94 = (state.wire29 & ~state.wire110);
        state.wire69 = (state.wire37 | state.wire94);
        state.wire143 = (state.wire29 | state.wire45);
        state.wire143 = (state.wire143 & ~state.wire29);
        state.wire107 = (state.wire29 | state.wire107);
        state.wire107 = (state.wire120 ^ state.wire107);
        state.wire85 = (state.wire107 ^ state.wire85);
        state.wire62 = (state.wire85 ^ state.wire62);
        state.wire145 = (state.wire107 ^ state.wire145);
        state.wire52 = (state.wire145 ^ state.wire52);
        state.wire145 = (state.wire29 & ~state.wire45);
        state.wire122 = (state.wire30 ^ state.wire122);
        state.wire68 = (state.wire122 ^ state.wire68);
        state.wire68 = (state.wire68 & ~state.wire38);
        state.wire68 = (state.wire152 ^ state.wire68);
        state.wire68 = (state.wire46 & state.wire68);
        state.wire68 = (state.wire141 ^ state.wire68);
        // wire61 is accumulated and then drives a block over wire61, wire15, wire31, wire23, wire7
        // and wire39. The block ends by folding results into wire50, wire54 and wire32.
        state.wire61 = (state.wire68 ^ state.wire61);
        state.wire68 = (state.wire31 | state.wire61);
        state.wire141 = (state.wire15 & ~state.wire61);
        state.wire152 = (state.wire15 & ~state.wire61);
        state.wire122 = (state.wire15 & state.wire61);
        state.wire122 = (state.wire31 & ~state.wire122);
        state.wire133 = (state.wire61 ^ state.wire133);
        state.wire107 = (state.wire61 & ~state.wire23);
        state.wire85 = (state.wire15 & state.wire107);
        state.wire120 = (state.wire61 & ~state.wire107);
        state.wire114 = (state.wire31 & ~state.wire120);
        state.wire92 = (state.wire15 & ~state.wire107);
        state.wire92 = (state.wire107 ^ state.wire92);
        state.wire67 = (state.wire61 & state.wire23);
        state.wire87 = (state.wire67 ^ state.wire15);
        state.wire68 = (state.wire87 ^ state.wire68);
        state.wire87 = (state.wire87 & state.wire31);
        state.wire160 = (state.wire15 & state.wire61);
        state.wire162 = (state.wire15 & ~state.wire61);
        state.wire162 = (state.wire162 & state.wire31);
        state.wire162 = (state.wire140 ^ state.wire162);
        state.wire162 = (state.wire7 & ~state.wire162);
        state.wire140 = (state.wire15 & ~state.wire61);
        state.wire140 = (state.wire107 ^ state.wire140);
        state.wire107 = (state.wire15 & state.wire61);
        state.wire107 = (state.wire67 ^ state.wire107);
        state.wire116 = (state.wire107 & state.wire31);
        state.wire97 = (state.wire107 & ~state.wire31);
        state.wire97 = (state.wire107 ^ state.wire97);
        state.wire97 = (state.wire7 & state.wire97);
        state.wire97 = (state.wire39 | state.wire97);
        state.wire107 = (state.wire15 & state.wire61);
        state.wire139 = (state.wire15 & ~state.wire61);
        state.wire139 = (state.wire67 ^ state.wire139);
        state.wire139 = (state.wire139 & state.wire31);
        state.wire139 = (state.wire133 ^ state.wire139);
        state.wire139 = (state.wire7 & state.wire139);
        state.wire133 = (state.wire23 ^ state.wire61);
        state.wire107 = (state.wire133 ^ state.wire107);
        state.wire107 = (state.wire107 & ~state.wire31);
        state.wire107 = (state.wire140 ^ state.wire107);
        state.wire67 = (state.wire15 & ~state.wire133);
        state.wire67 = (state.wire67 & state.wire31);
        state.wire141 = (state.wire133 ^ state.wire141);
        state.wire116 = (state.wire141 ^ state.wire116);
        state.wire116 = (state.wire7 & state.wire116);
        state.wire116 = (state.wire68 ^ state.wire116);
        state.wire87 = (state.wire133 ^ state.wire87);
        state.wire136 = (state.wire87 ^ state.wire136);
        state.wire87 = (state.wire61 & ~state.wire110);
        state.wire133 = (state.wire23 & ~state.wire61);
        state.wire68 = (state.wire31 & ~state.wire133);
        state.wire68 = (state.wire140 ^ state.wire68);
        state.wire68 = (state.wire7 & state.wire68);
        state.wire152 = (state.wire133 ^ state.wire152);
        state.wire140 = (state.wire31 & ~state.wire152);
        state.wire140 = (state.wire120 ^ state.wire140);
        state.wire68 = (state.wire140 ^ state.wire68);
        state.wire68 = (state.wire68 & ~state.wire39);
        state.wire68 = (state.wire116 ^ state.wire68);
        state.wire50 = (state.wire68 ^ state.wire50);
        state.wire152 = (state.wire31 & ~state.wire152);
        state.wire152 = (state.wire92 ^ state.wire152);
        state.wire162 = (state.wire152 ^ state.wire162);
        state.wire152 = (state.wire133 | state.wire61);
        state.wire160 = (state.wire152 ^ state.wire160);
        state.wire122 = (state.wire160 ^ state.wire122);
        state.wire122 = (state.wire7 & state.wire122);
        state.wire122 = (state.wire114 ^ state.wire122);
        state.wire122 = (state.wire122 | state.wire39);
        state.wire122 = (state.wire136 ^ state.wire122);
        state.wire122 = (state.wire122 ^ state.wire28);
        state.wire85 = (state.wire152 ^ state.wire85);
        state.wire67 = (state.wire85 ^ state.wire67);
        state.wire139 = (state.wire67 ^ state.wire139);
        state.wire139 = (state.wire139 & ~state.wire39);
        state.wire139 = (state.wire162 ^ state.wire139);
        // wire54 is read unchanged many times before this point and receives its update only here.
        // Readers after this point, such as the wire155, wire163 and wire106 steps, see the new
        // value.
        state.wire54 = (state.wire139 ^ state.wire54);
        state.wire139 = (state.wire15 & state.wire133);
        state.wire139 = (state.wire133 ^ state.wire139);
        state.wire139 = (state.wire7 & ~state.wire139);
        state.wire139 = (state.wire107 ^ state.wire139);
        state.wire97 = (state.wire139 ^ state.wire97);
        state.wire32 = (state.wire97 ^ state.wire32);
        state.wire108 = (state.wire108 & ~state.wire30);
        state.wire108 = (state.wire60 ^ state.wire108);
        state.wire108 = (state.wire108 & state.wire38);
        state.wire108 = (state.wire6 | state.wire108);
        state.wire108 = (state.wire71 ^ state.wire108);
        state.wire75 = (state.wire108 ^ state.wire75);
        // wire55 is accumulated and then immediately used to mask wire48 and wire91 before those
        // wires are read later.
        state.wire55 = (state.wire75 ^ state.wire55);
        state.wire48 = (state.wire48 & ~state.wire55);
        state.wire91 = (state.wire55 & ~state.wire91);
        state.wire75 = (state.wire30 | state.wire60);
        state.wire75 = (state.wire38 & ~state.wire75);
        state.wire65 = (state.wire75 ^ state.wire65);
        state.wire65 = (state.wire14 & state.wire65);
        state.wire65 = (state.wire59 ^ state.wire65);
        // wire51 feeds wire142 and then a block over wire51, wire5, wire27 and wire121. In that
        // block wire136, wire139 and wire162 are each recomputed from shared products several
        // times before each is finally folded into another wire.
        state.wire51 = (state.wire65 ^ state.wire51);
        state.wire142 = (state.wire51 ^ state.wire142);
        state.wire65 = (state.wire5 | state.wire51);
        state.wire59 = (state.wire27 | state.wire65);
        state.wire59 = (state.wire121 | state.wire59);
        state.wire65 = (state.wire27 | state.wire65);
        state.wire75 = (state.wire51 & ~state.wire5);
        state.wire108 = (state.wire75 & ~state.wire27);
        state.wire71 = (state.wire75 & ~state.wire121);
        state.wire97 = (state.wire75 ^ state.wire27);
        state.wire97 = (state.wire97 ^ state.wire121);
        state.wire139 = (state.wire51 & ~state.wire75);
        state.wire107 = (state.wire121 | state.wire139);
        state.wire107 = (state.wire51 ^ state.wire107);
        state.wire133 = (state.wire139 ^ state.wire27);
        state.wire133 = (state.wire133 & ~state.wire121);
        state.wire133 = (state.wire157 ^ state.wire133);
        state.wire65 = (state.wire139 ^ state.wire65);
        state.wire65 = (state.wire65 & ~state.wire121);
        state.wire65 = (state.wire51 ^ state.wire65);
        state.wire139 = (state.wire75 & ~state.wire27);
        state.wire157 = (state.wire27 | state.wire75);
        state.wire76 = (state.wire157 ^ state.wire76);
        state.wire157 = (state.wire51 & ~state.wire27);
        state.wire162 = (state.wire51 & state.wire5);
        state.wire67 = (state.wire5 ^ state.wire51);
        state.wire85 = (state.wire67 & ~state.wire27);
        state.wire85 = (state.wire162 ^ state.wire85);
        state.wire161 = (state.wire85 ^ state.wire161);
        state.wire85 = (state.wire67 & ~state.wire27);
        state.wire85 = (state.wire75 ^ state.wire85);
        state.wire157 = (state.wire67 ^ state.wire157);
        state.wire157 = (state.wire121 | state.wire157);
        state.wire75 = (state.wire5 & ~state.wire51);
        state.wire162 = (state.wire27 | state.wire75);
        state.wire162 = (state.wire67 ^ state.wire162);
        state.wire157 = (state.wire162 ^ state.wire157);
        state.wire162 = (state.wire27 | state.wire75);
        state.wire162 = (state.wire5 ^ state.wire162);
        state.wire152 = (state.wire121 | state.wire162);
        state.wire71 = (state.wire162 ^ state.wire71);
        state.wire162 = (state.wire75 | state.wire51);
        state.wire136 = (state.wire162 & ~state.wire27);
        state.wire130 = (state.wire136 ^ state.wire130);
        state.wire59 = (state.wire136 ^ state.wire59);
        state.wire136 = (state.wire162 & ~state.wire27);
        state.wire136 = (state.wire51 ^ state.wire136);
        state.wire152 = (state.wire136 ^ state.wire152);
        state.wire136 = (state.wire162 & ~state.wire27);
        state.wire136 = (state.wire67 ^ state.wire136);
        state.wire136 = (state.wire121 | state.wire136);
        state.wire139 = (state.wire162 ^ state.wire139);
        state.wire136 = (state.wire139 ^ state.wire136);
        state.wire139 = (state.wire75 & ~state.wire27);
        state.wire139 = (state.wire67 ^ state.wire139);
        state.wire139 = (state.wire121 | state.wire139);
        state.wire139 = (state.wire142 ^ state.wire139);
        state.wire108 = (state.wire75 ^ state.wire108);
        state.wire108 = (state.wire108 ^ state.wire121);
        // A new group starts from wire17, wire1, wire25 and wire33 and builds up to wire12. wire12
        // then selects among wire4, wire112, wire146, wire20 and wire104 for the wire80, wire103,
        // wire33, wire70 and wire129 chains.
        state.wire1 = (state.wire17 & ~state.wire1);
        state.wire25 = (state.wire1 & ~state.wire25);
        state.wire25 = (state.wire33 & ~state.wire25);
        state.wire80 = (state.wire25 ^ state.wire80);
        state.wire80 = (state.wire80 | state.wire63);
        state.wire80 = (state.wire103 ^ state.wire80);
        state.wire12 = (state.wire80 ^ state.wire12);
        state.wire80 = (state.wire12 & ~state.wire101);
        state.wire80 = (state.wire80 & ~state.wire36);
        state.wire103 = (state.wire12 & state.wire4);
        state.wire103 = (state.wire20 ^ state.wire103);
        state.wire25 = (state.wire4 ^ state.wire12);
        state.wire33 = (state.wire12 & ~state.wire112);
        state.wire33 = (state.wire112 ^ state.wire33);
        state.wire33 = (state.wire33 | state.wire36);
        state.wire1 = (state.wire12 & state.wire4);
        state.wire1 = (state.wire70 ^ state.wire1);
        state.wire70 = (state.wire12 & ~state.wire146);
        state.wire70 = (state.wire112 ^ state.wire70);
        state.wire17 = (state.wire70 | state.wire36);
        state.wire17 = (state.wire25 ^ state.wire17);
        state.wire70 = (state.wire70 | state.wire36);
        state.wire70 = (state.wire1 ^ state.wire70);
        state.wire70 = (state.wire28 | state.wire70);
        state.wire1 = (state.wire12 & ~state.wire20);
        state.wire1 = (state.wire98 ^ state.wire1);
        state.wire33 = (state.wire1 ^ state.wire33);
        state.wire104 = (state.wire12 & state.wire104);
        state.wire104 = (state.wire36 | state.wire104);
        state.wire1 = (state.wire12 & ~state.wire4);
        state.wire1 = (state.wire146 ^ state.wire1);
        state.wire104 = (state.wire1 ^ state.wire104);
        state.wire70 = (state.wire104 ^ state.wire70);
        state.wire129 = (state.wire12 & ~state.wire129);
        state.wire129 = (state.wire101 ^ state.wire129);
        state.wire80 = (state.wire129 ^ state.wire80);
        state.wire129 = (state.wire12 & ~state.wire146);
        state.wire129 = (state.wire129 & ~state.wire36);
        state.wire129 = (state.wire103 ^ state.wire129);
        state.wire129 = (state.wire129 & ~state.wire28);
        state.wire129 = (state.wire17 ^ state.wire129);
        state.wire146 = (state.wire12 & state.wire146);
        state.wire146 = (state.wire112 ^ state.wire146);
        state.wire77 = (state.wire146 ^ state.wire77);
        state.wire77 = (state.wire28 | state.wire77);
        state.wire77 = (state.wire33 ^ state.wire77);
        state.wire33 = (state.wire58 & ~state.wire77);
        state.wire33 = (state.wire70 ^ state.wire33);
        // wire63 is accumulated from the wire58 and wire70 combination. It then heads a block over
        // wire31, wire39, wire55 and wire47 that finishes in wire8, wire124, wire60 and wire10.
        state.wire63 = (state.wire33 ^ state.wire63);
        state.wire33 = (state.wire31 & ~state.wire63);
        state.wire112 = (state.wire39 & ~state.wire33);
        state.wire17 = (state.wire33 ^ state.wire39);
        state.wire17 = (state.wire17 & ~state.wire55);
        state.wire103 = (state.wire39 & state.wire33);
        state.wire103 = (state.wire103 & ~state.wire55);
        state.wire103 = (state.wire33 ^ state.wire103);
        state.wire101 = (state.wire31 & ~state.wire33);
        state.wire104 = (state.wire39 & ~state.wire101);
        state.wire104 = (state.wire101 ^ state.wire104);
        state.wire101 = (state.wire39 & ~state.wire101);
        state.wire101 = (state.wire55 | state.wire101);
        state.wire1 = (state.wire39 & ~state.wire33);
        state.wire98 = (state.wire63 ^ state.wire31);
        state.wire25 = (state.wire39 & state.wire98);
        state.wire25 = (state.wire33 ^ state.wire25);
        state.wire142 = (state.wire39 & state.wire98);
        state.wire67 = (state.wire98 ^ state.wire39);
        state.wire67 = (state.wire67 & ~state.wire55);
        state.wire112 = (state.wire98 ^ state.wire112);
        state.wire101 = (state.wire112 ^ state.wire101);
        state.wire98 = (state.wire39 & ~state.wire98);
        state.wire98 = (state.wire33 ^ state.wire98);
        state.wire48 = (state.wire98 ^ state.wire48);
        state.wire48 = (state.wire47 & ~state.wire48);
        state.wire98 = (state.wire63 & state.wire31);
        state.wire98 = (state.wire39 & state.wire98);
        state.wire98 = (state.wire31 ^ state.wire98);
        state.wire98 = (state.wire55 | state.wire98);
        state.wire33 = (state.wire39 & ~state.wire63);
        state.wire98 = (state.wire33 ^ state.wire98);
        state.wire124 = (state.wire63 & ~state.wire124);
        state.wire124 = (state.wire64 ^ state.wire124);
        // wire12 receives a second XOR here, after the earlier block that read it. Readers from
        // here on, such as the wire91 step that follows wire4, see the value after both updates.
        state.wire12 = (state.wire124 ^ state.wire12);
        state.wire164 = (state.wire164 & ~state.wire63);
        state.wire164 = (state.wire86 ^ state.wire164);
        // wire30 is updated here for the first time since the start of the method. The later steps
        // that pair it with wire60, and those that pair it with wire22, read this new value.
        state.wire30 = (state.wire164 ^ state.wire30);
        state.wire164 = (state.wire63 | state.wire31);
        state.wire118 = (state.wire164 ^ state.wire118);
        state.wire124 = (state.wire55 & ~state.wire118);
        state.wire124 = (state.wire104 ^ state.wire124);
        state.wire124 = (state.wire47 & ~state.wire124);
        state.wire118 = (state.wire55 | state.wire118);
        state.wire64 = (state.wire55 & ~state.wire164);
        state.wire64 = (state.wire112 ^ state.wire64);
        state.wire64 = (state.wire47 & state.wire64);
        state.wire112 = (state.wire39 & state.wire63);
        state.wire111 = (state.wire63 & ~state.wire111);
        state.wire111 = (state.wire86 ^ state.wire111);
        state.wire26 = (state.wire111 ^ state.wire26);
        state.wire111 = (state.wire50 & state.wire26);
        state.wire86 = (state.wire34 ^ state.wire26);
        state.wire33 = (state.wire34 & state.wire26);
        state.wire162 = (state.wire34 & ~state.wire26);
        state.wire114 = (state.wire26 | state.wire162);
        state.wire160 = (state.wire26 & ~state.wire34);
        state.wire92 = (state.wire26 | state.wire34);
        // (wire39 & ~wire63) ^ wire63 simplifies to wire39 | wire63. wire116 is then set to the
        // bits of that union outside wire55.
        state.wire68 = (state.wire39 & ~state.wire63);
        state.wire68 = (state.wire63 ^ state.wire68);
        state.wire116 = (state.wire68 & ~state.wire55);
        state.wire158 = (state.wire63 & state.wire158);
        state.wire158 = (state.wire18 ^ state.wire158);
        state.wire40 = (state.wire158 ^ state.wire40);
        state.wire123 = (state.wire63 ^ state.wire123);
        state.wire91 = (state.wire123 ^ state.wire91);
        state.wire67 = (state.wire123 ^ state.wire67);
        state.wire67 = (state.wire47 & state.wire67);
        state.wire67 = (state.wire91 ^ state.wire67);
        state.wire91 = (state.wire63 & ~state.wire31);
        state.wire142 = (state.wire91 ^ state.wire142);
        state.wire17 = (state.wire142 ^ state.wire17);
        state.wire48 = (state.wire17 ^ state.wire48);
        state.wire125 = (state.wire91 ^ state.wire125);
        state.wire125 = (state.wire125 & ~state.wire55);
        state.wire125 = (state.wire25 ^ state.wire125);
        state.wire125 = (state.wire47 & state.wire125);
        state.wire125 = (state.wire103 ^ state.wire125);
        state.wire125 = (state.wire89 | state.wire125);
        state.wire112 = (state.wire91 ^ state.wire112);
        state.wire112 = (state.wire47 & ~state.wire112);
        state.wire112 = (state.wire101 ^ state.wire112);
        state.wire125 = (state.wire112 ^ state.wire125);
        state.wire8 = (state.wire125 ^ state.wire8);
        // (wire39 & wire91) ^ wire91 simplifies to wire91 & ~wire39. Bit example: wire91 = 1,
        // wire39 = 0 gives 0 ^ 1 = 1, and wire91 = 1, wire39 = 1 gives 1 ^ 1 = 0.
        state.wire125 = (state.wire39 & state.wire91);
        state.wire125 = (state.wire91 ^ state.wire125);
        state.wire125 = (state.wire125 & ~state.wire55);
        state.wire125 = (state.wire164 ^ state.wire125);
        state.wire124 = (state.wire125 ^ state.wire124);
        state.wire124 = (state.wire124 & ~state.wire89);
        state.wire124 = (state.wire48 ^ state.wire124);
        state.wire124 = (state.wire124 ^ state.wire58);
        state.wire1 = (state.wire91 ^ state.wire1);
        state.wire116 = (state.wire1 ^ state.wire116);
        state.wire64 = (state.wire116 ^ state.wire64);
        state.wire91 = (state.wire31 | state.wire91);
        state.wire116 = (state.wire91 ^ state.wire39);
        state.wire116 = (state.wire116 & ~state.wire55);
        state.wire116 = (state.wire68 ^ state.wire116);
        state.wire116 = (state.wire47 & ~state.wire116);
        state.wire116 = (state.wire98 ^ state.wire116);
        state.wire116 = (state.wire89 | state.wire116);
        state.wire116 = (state.wire67 ^ state.wire116);
        state.wire60 = (state.wire116 ^ state.wire60);
        // (wire30 | wire60) ^ wire60 simplifies to wire30 & ~wire60. The wire67, wire68 and wire48
        // steps that follow all start from the opposite difference, wire60 & ~wire30.
        state.wire116 = (state.wire30 | state.wire60);
        state.wire116 = (state.wire60 ^ state.wire116);
        state.wire67 = (state.wire60 & ~state.wire30);
        state.wire98 = (state.wire60 & ~state.wire122);
        state.wire68 = (state.wire60 & ~state.wire30);
        state.wire1 = (state.wire30 | state.wire60);
        state.wire48 = (state.wire60 & ~state.wire30);
        state.wire91 = (state.wire39 & state.wire91);
        state.wire91 = (state.wire164 ^ state.wire91);
        state.wire118 = (state.wire91 ^ state.wire118);
        state.wire118 = (state.wire47 & state.wire118);
        state.wire91 = (state.wire55 | state.wire91);
        state.wire91 = (state.wire104 ^ state.wire91);
        state.wire118 = (state.wire91 ^ state.wire118);
        state.wire118 = (state.wire118 & ~state.wire89);
        state.wire118 = (state.wire64 ^ state.wire118);
        state.wire10 = (state.wire118 ^ state.wire10);
        state.wire77 = (state.wire77 & ~state.wire58);
        state.wire77 = (state.wire70 ^ state.wire77);
        // wire53 is accumulated and then masked against wire29, wire45, wire110, wire145, wire78
        // and wire37. These products feed wire113 and wire104 and, through them, wire2.
        state.wire53 = (state.wire77 ^ state.wire53);
        state.wire77 = (state.wire29 ^ state.wire53);
        state.wire77 = (state.wire77 & ~state.wire37);
        state.wire70 = (state.wire53 & state.wire110);
        state.wire70 = (state.wire70 & ~state.wire37);
        state.wire118 = (state.wire53 & state.wire145);
        state.wire118 = (state.wire78 ^ state.wire118);
        state.wire118 = (state.wire118 & ~state.wire37);
        state.wire64 = (state.wire53 & state.wire78);
        state.wire64 = (state.wire78 ^ state.wire64);
        state.wire91 = (state.wire53 & ~state.wire29);
        state.wire91 = (state.wire91 & state.wire37);
        state.wire104 = (state.wire53 & ~state.wire45);
        state.wire113 = (state.wire104 ^ state.wire113);
        state.wire113 = (state.wire61 & state.wire113);
        state.wire104 = (state.wire53 & ~state.wire45);
        state.wire104 = (state.wire94 ^ state.wire104);
        state.wire118 = (state.wire104 ^ state.wire118);
        state.wire113 = (state.wire118 ^ state.wire113);
        state.wire113 = (state.wire113 | state.wire7);
        state.wire118 = (state.wire95 ^ state.wire53);
        state.wire118 = (state.wire118 ^ state.wire37);
        // (wire53 & ~wire29) ^ wire29 simplifies to wire53 | wire29. That union then feeds both
        // wire164 and the rebuilt wire104.
        state.wire104 = (state.wire53 & ~state.wire29);
        state.wire104 = (state.wire29 ^ state.wire104);
        state.wire164 = (state.wire104 & ~state.wire37);
        state.wire164 = (state.wire78 ^ state.wire164);
        state.wire104 = (state.wire37 | state.wire104);
        state.wire104 = (state.wire53 ^ state.wire104);
        state.wire104 = (state.wire61 & state.wire104);
        state.wire104 = (state.wire164 ^ state.wire104);
        state.wire113 = (state.wire104 ^ state.wire113);
        state.wire2 = (state.wire113 ^ state.wire2);
        state.wire113 = (state.wire2 & ~state.wire149);
        state.wire104 = (state.wire2 & ~state.wire149);
        state.wire164 = (state.wire162 & state.wire2);
        state.wire164 = (state.wire10 | state.wire164);
        // (wire2 & ~wire149) ^ wire2 simplifies to wire2 & wire149. The two steps before it hold
        // the complementary part, wire2 & ~wire149, in wire113 and wire104.
        state.wire125 = (state.wire2 & ~state.wire149);
        state.wire125 = (state.wire2 ^ state.wire125);
        state.wire112 = (state.wire86 & ~state.wire2);
        state.wire101 = (state.wire2 & ~state.wire160);
        state.wire101 = (state.wire101 & ~state.wire10);
        state.wire103 = (state.wire53 & ~state.wire29);
        state.wire103 = (state.wire110 ^ state.wire103);
        state.wire73 = (state.wire103 ^ state.wire73);
        state.wire73 = (state.wire61 & state.wire73);
        state.wire103 = (state.wire53 & state.wire110);
        state.wire103 = (state.wire78 ^ state.wire103);
        state.wire25 = (state.wire53 & state.wire45);
        state.wire91 = (state.wire25 ^ state.wire91);
        state.wire91 = (state.wire61 & state.wire91);
        state.wire91 = (state.wire70 ^ state.wire91);
        state.wire91 = (state.wire7 | state.wire91);
        state.wire25 = (state.wire37 | state.wire25);
        state.wire25 = (state.wire64 ^ state.wire25);
        state.wire73 = (state.wire25 ^ state.wire73);
        state.wire95 = (state.wire53 & state.wire95);
        state.wire95 = (state.wire29 ^ state.wire95);
        state.wire69 = (state.wire95 ^ state.wire69);
        state.wire69 = (state.wire61 & ~state.wire69);
        state.wire145 = (state.wire145 ^ state.wire53);
        state.wire95 = (state.wire53 & ~state.wire110);
        state.wire95 = (state.wire143 ^ state.wire95);
        state.wire95 = (state.wire37 & ~state.wire95);
        state.wire95 = (state.wire103 ^ state.wire95);
        state.wire87 = (state.wire95 ^ state.wire87);
        state.wire91 = (state.wire87 ^ state.wire91);
        // wire4 is accumulated and then paired with wire26 and wire50 to produce a family of
        // masks. Among them, wire25 = wire4 & ~(wire4 & ~wire26) simplifies to wire4 & wire26.
        state.wire4 = (state.wire91 ^ state.wire4);
        state.wire91 = (state.wire12 & state.wire4);
        state.wire87 = (state.wire4 & state.wire26);
        state.wire95 = (state.wire50 & state.wire87);
        state.wire111 = (state.wire87 ^ state.wire111);
        state.wire143 = (state.wire4 & ~state.wire26);
        state.wire25 = (state.wire4 & ~state.wire143);
        state.wire64 = (state.wire50 & ~state.wire25);
        state.wire70 = (state.wire50 & ~state.wire143);
        state.wire17 = (state.wire50 & state.wire143);
        state.wire142 = (state.wire50 & state.wire143);
        state.wire123 = (state.wire50 & state.wire143);
        state.wire123 = (state.wire26 ^ state.wire123);
        state.wire95 = (state.wire143 ^ state.wire95);
        state.wire158 = (state.wire50 & state.wire143);
        state.wire143 = (state.wire50 & ~state.wire143);
        state.wire143 = (state.wire26 ^ state.wire143);
        // (wire50 & ~wire4) ^ wire4 simplifies to wire50 | wire4. wire18 keeps this union, while
        // the next step puts wire26 ^ wire4 in wire140.
        state.wire18 = (state.wire50 & ~state.wire4);
        state.wire18 = (state.wire4 ^ state.wire18);
        state.wire140 = (state.wire26 ^ state.wire4);
        state.wire70 = (state.wire140 ^ state.wire70);
        state.wire120 = (state.wire50 & ~state.wire140);
        state.wire120 = (state.wire87 ^ state.wire120);
        state.wire87 = (state.wire50 & state.wire140);
        state.wire87 = (state.wire25 ^ state.wire87);
        state.wire25 = (state.wire26 | state.wire4);
        state.wire158 = (state.wire25 ^ state.wire158);
        state.wire64 = (state.wire25 ^ state.wire64);
        state.wire141 = (state.wire50 & ~state.wire4);
        state.wire141 = (state.wire140 ^ state.wire141);
        state.wire79 = (state.wire50 & ~state.wire4);
        state.wire79 = (state.wire25 ^ state.wire79);
        state.wire25 = (state.wire26 & ~state.wire4);
        state.wire147 = (state.wire50 & state.wire25);
        state.wire142 = (state.wire25 ^ state.wire142);
        state.wire137 = (state.wire25 | state.wire4);
        state.wire128 = (state.wire50 & state.wire137);
        state.wire128 = (state.wire140 ^ state.wire128);
        state.wire131 = (state.wire50 & state.wire137);
        state.wire131 = (state.wire26 ^ state.wire131);
        state.wire154 = (state.wire53 & ~state.wire94);
        state.wire154 = (state.wire78 ^ state.wire154);
        state.wire154 = (state.wire37 | state.wire154);
        state.wire154 = (state.wire103 ^ state.wire154);
        state.wire69 = (state.wire154 ^ state.wire69);
        state.wire69 = (state.wire69 & ~state.wire7);
        state.wire69 = (state.wire73 ^ state.wire69);
        // wire16 is accumulated. Then (wire16 & ~wire32) ^ wire32 simplifies to wire16 | wire32,
        // and wire73, wire154 and wire103 keep the difference, the XOR and the AND of the same
        // pair.
        state.wire16 = (state.wire69 ^ state.wire16);
        state.wire69 = (state.wire16 & ~state.wire32);
        state.wire69 = (state.wire32 ^ state.wire69);
        state.wire73 = (state.wire16 & ~state.wire32);
        state.wire154 = (state.wire32 ^ state.wire16);
        state.wire103 = (state.wire16 & state.wire32);
        state.wire94 = (state.wire53 & ~state.wire94);
        state.wire94 = (state.wire110 ^ state.wire94);
        state.wire77 = (state.wire94 ^ state.wire77);
        state.wire94 = (state.wire61 & ~state.wire77);
        state.wire94 = (state.wire118 ^ state.wire94);
        state.wire77 = (state.wire61 & state.wire77);
        state.wire118 = (state.wire45 ^ state.wire53);
        state.wire118 = (state.wire118 & ~state.wire37);
        state.wire118 = (state.wire145 ^ state.wire118);
        state.wire77 = (state.wire118 ^ state.wire77);
        state.wire77 = (state.wire77 & ~state.wire7);
        state.wire77 = (state.wire94 ^ state.wire77);
        // wire22 is accumulated and then paired with wire60 and wire30. wire77 is reused three
        // times in this group: first as wire60 | wire22, then as wire22 & ~wire60, and finally
        // folded with wire82.
        state.wire22 = (state.wire77 ^ state.wire22);
        state.wire77 = (state.wire60 | state.wire22);
        state.wire48 = (state.wire77 ^ state.wire48);
        state.wire94 = (state.wire77 & ~state.wire60);
        state.wire94 = (state.wire30 | state.wire94);
        state.wire118 = (state.wire22 & state.wire60);
        state.wire145 = (state.wire30 | state.wire118);
        state.wire145 = (state.wire77 ^ state.wire145);
        state.wire110 = (state.wire30 | state.wire118);
        state.wire78 = (state.wire60 & ~state.wire118);
        state.wire132 = (state.wire78 ^ state.wire30);
        state.wire68 = (state.wire22 ^ state.wire68);
        state.wire82 = (state.wire22 ^ state.wire60);
        state.wire81 = (state.wire30 | state.wire82);
        state.wire81 = (state.wire118 ^ state.wire81);
        state.wire102 = (state.wire82 & ~state.wire30);
        state.wire102 = (state.wire77 ^ state.wire102);
        state.wire77 = (state.wire22 & ~state.wire60);
        state.wire110 = (state.wire77 ^ state.wire110);
        state.wire56 = (state.wire77 & ~state.wire30);
        state.wire56 = (state.wire60 ^ state.wire56);
        state.wire119 = (state.wire77 & ~state.wire30);
        state.wire77 = (state.wire77 & ~state.wire30);
        state.wire77 = (state.wire82 ^ state.wire77);
        state.wire88 = (state.wire146 ^ state.wire88);
        state.wire88 = (state.wire28 | state.wire88);
        state.wire88 = (state.wire80 ^ state.wire88);
        state.wire80 = (state.wire58 & ~state.wire88);
        state.wire80 = (state.wire129 ^ state.wire80);
        // wire49 is accumulated and then ORed into wire138, wire72, wire150, wire74 and wire155.
        // Those results feed wire14 and wire0 and finally wire36 and wire105.
        state.wire49 = (state.wire80 ^ state.wire49);
        state.wire138 = (state.wire49 | state.wire138);
        state.wire138 = (state.wire99 ^ state.wire138);
        state.wire138 = (state.wire134 | state.wire138);
        state.wire72 = (state.wire49 | state.wire72);
        state.wire72 = (state.wire127 ^ state.wire72);
        state.wire150 = (state.wire49 | state.wire150);
        state.wire150 = (state.wire66 ^ state.wire150);
        state.wire150 = (state.wire150 & ~state.wire134);
        state.wire144 = (state.wire144 & ~state.wire49);
        state.wire144 = (state.wire100 ^ state.wire144);
        state.wire74 = (state.wire49 | state.wire74);
        state.wire74 = (state.wire106 ^ state.wire74);
        state.wire74 = (state.wire134 | state.wire74);
        state.wire74 = (state.wire144 ^ state.wire74);
        state.wire14 = (state.wire74 ^ state.wire14);
        state.wire74 = (state.wire14 | state.wire30);
        state.wire144 = (state.wire1 & ~state.wire14);
        state.wire155 = (state.wire49 | state.wire155);
        state.wire155 = (state.wire163 ^ state.wire155);
        state.wire138 = (state.wire155 ^ state.wire138);
        // wire0 is written here for the first time in the method. Every earlier read of wire0 used
        // the previous call's value, and the wire54 masks that follow read this new one.
        state.wire0 = (state.wire138 ^ state.wire0);
        state.wire138 = (state.wire32 & ~state.wire0);
        state.wire138 = (state.wire8 & ~state.wire138);
        state.wire155 = (state.wire54 & ~state.wire0);
        state.wire163 = (state.wire54 & ~state.wire0);
        state.wire106 = (state.wire54 & state.wire0);
        state.wire100 = (state.wire54 & state.wire0);
        state.wire100 = (state.wire30 & ~state.wire100);
        state.wire66 = (state.wire54 & ~state.wire0);
        state.wire73 = (state.wire0 & state.wire73);
        state.wire154 = (state.wire154 & ~state.wire0);
        state.wire127 = (state.wire54 & ~state.wire0);
        state.wire127 = (state.wire127 & state.wire30);
        state.wire99 = (state.wire54 & ~state.wire0);
        state.wire13 = (state.wire13 & ~state.wire49);
        state.wire13 = (state.wire153 ^ state.wire13);
        state.wire13 = (state.wire134 | state.wire13);
        state.wire13 = (state.wire72 ^ state.wire13);
        state.wire36 = (state.wire13 ^ state.wire36);
        state.wire151 = (state.wire151 & ~state.wire49);
        state.wire151 = (state.wire126 ^ state.wire151);
        state.wire150 = (state.wire151 ^ state.wire150);
        // wire105 was last read near the start of the method with its old value. Here it is
        // updated, and the new value heads a block with wire160, wire34, wire2, wire10, wire86 and
        // wire114.
        state.wire105 = (state.wire150 ^ state.wire105);
        state.wire150 = (state.wire105 & state.wire160);
        state.wire150 = (state.wire150 & ~state.wire2);
        state.wire151 = (state.wire160 ^ state.wire105);
        state.wire151 = (state.wire2 | state.wire151);
        state.wire126 = (state.wire105 & state.wire34);
        state.wire126 = (state.wire33 ^ state.wire126);
        state.wire33 = (state.wire126 & ~state.wire2);
        state.wire13 = (state.wire105 & state.wire114);
        state.wire13 = (state.wire2 | state.wire13);
        state.wire72 = (state.wire105 & ~state.wire92);
        state.wire72 = (state.wire86 ^ state.wire72);
        state.wire112 = (state.wire72 ^ state.wire112);
        state.wire112 = (state.wire112 & ~state.wire10);
        state.wire112 = (state.wire150 ^ state.wire112);
        state.wire150 = (state.wire105 & ~state.wire34);
        state.wire150 = (state.wire86 ^ state.wire150);
        state.wire13 = (state.wire150 ^ state.wire13);
        state.wire150 = (state.wire105 & state.wire34);
        state.wire150 = (state.wire34 ^ state.wire150);
        state.wire150 = (state.wire2 | state.wire150);
        state.wire162 = (state.wire105 & state.wire162);
        state.wire151 = (state.wire162 ^ state.wire151);
        state.wire151 = (state.wire151 | state.wire10);
        state.wire162 = (state.wire105 & state.wire34);
        state.wire162 = (state.wire160 ^ state.wire162);
        state.wire162 = (state.wire162 & ~state.wire2);
        state.wire162 = (state.wire126 ^ state.wire162);
        state.wire162 = (state.wire162 & ~state.wire10);
        state.wire162 = (state.wire13 ^ state.wire162);
        state.wire13 = (state.wire2 | state.wire105);
        state.wire13 = (state.wire10 & state.wire13);
        state.wire126 = (state.wire105 & ~state.wire86);
        state.wire126 = (state.wire34 ^ state.wire126);
        state.wire153 = (state.wire2 | state.wire126);
        state.wire80 = (state.wire105 & ~state.wire34);
        state.wire80 = (state.wire2 | state.wire80);
        state.wire80 = (state.wire126 ^ state.wire80);
        state.wire92 = (state.wire105 & ~state.wire92);
        state.wire92 = (state.wire160 ^ state.wire92);
        state.wire126 = (state.wire105 & state.wire160);
        state.wire126 = (state.wire26 ^ state.wire126);
        state.wire126 = (state.wire2 | state.wire126);
        state.wire126 = (state.wire72 ^ state.wire126);
        state.wire101 = (state.wire126 ^ state.wire101);
        state.wire126 = (state.wire105 & ~state.wire26);
        state.wire126 = (state.wire86 ^ state.wire126);
        state.wire150 = (state.wire126 ^ state.wire150);
        state.wire13 = (state.wire150 ^ state.wire13);
        state.wire150 = (state.wire10 | state.wire150);
        state.wire150 = (state.wire80 ^ state.wire150);
        state.wire33 = (state.wire126 ^ state.wire33);
        state.wire33 = (state.wire33 | state.wire10);
        state.wire33 = (state.wire92 ^ state.wire33);
        state.wire92 = (state.wire105 & ~state.wire160);
        state.wire92 = (state.wire34 ^ state.wire92);
        state.wire92 = (state.wire92 & ~state.wire2);
        state.wire151 = (state.wire92 ^ state.wire151);
        state.wire114 = (state.wire105 & state.wire114);
        state.wire114 = (state.wire160 ^ state.wire114);
        state.wire153 = (state.wire114 ^ state.wire153);
        state.wire164 = (state.wire153 ^ state.wire164);
        state.wire58 = (state.wire88 & ~state.wire58);
        state.wire58 = (state.wire129 ^ state.wire58);
        // wire35 is accumulated and then combined with wire19, wire27, wire57 and wire3. In this
        // block wire108 = wire19 & ~(wire19 & ~wire35) simplifies to wire19 & wire35.
        state.wire35 = (state.wire58 ^ state.wire35);
        state.wire161 = (state.wire35 | state.wire161);
        state.wire161 = (state.wire133 ^ state.wire161);
        state.wire161 = (state.wire161 & state.wire43);
        state.wire65 = (state.wire65 & ~state.wire35);
        state.wire65 = (state.wire108 ^ state.wire65);
        state.wire75 = (state.wire35 | state.wire75);
        state.wire75 = (state.wire97 ^ state.wire75);
        state.wire97 = (state.wire19 & ~state.wire35);
        state.wire108 = (state.wire19 & ~state.wire97);
        state.wire133 = (state.wire3 | state.wire108);
        state.wire58 = (state.wire27 | state.wire108);
        state.wire108 = (state.wire27 | state.wire108);
        state.wire108 = (state.wire57 & state.wire108);
        // (wire97 & ~wire27) ^ wire97 simplifies to wire97 & wire27, where wire97 here is wire19 &
        // ~wire35.
        state.wire129 = (state.wire97 & ~state.wire27);
        state.wire129 = (state.wire97 ^ state.wire129);
        state.wire129 = (state.wire57 & state.wire129);
        state.wire157 = (state.wire157 & ~state.wire35);
        state.wire157 = (state.wire152 ^ state.wire157);
        state.wire161 = (state.wire157 ^ state.wire161);
        // wire6 is accumulated. Then (wire6 | wire122) ^ wire122 simplifies to wire6 & ~wire122,
        // so wire157 and wire161 both receive the same value, (wire6 & ~wire122) & wire60.
        state.wire6 = (state.wire161 ^ state.wire6);
        state.wire161 = (state.wire6 | state.wire122);
        state.wire161 = (state.wire122 ^ state.wire161);
        state.wire157 = (state.wire161 & state.wire60);
        state.wire161 = (state.wire161 & state.wire60);
        state.wire152 = (state.wire60 & ~state.wire6);
        state.wire152 = (state.wire52 & ~state.wire152);
        state.wire88 = (state.wire6 | state.wire122);
        state.wire153 = (state.wire88 & ~state.wire60);
        state.wire88 = (state.wire60 | state.wire88);
        state.wire114 = (state.wire35 ^ state.wire27);
        state.wire114 = (state.wire57 & state.wire114);
        state.wire160 = (state.wire35 & ~state.wire27);
        state.wire160 = (state.wire19 ^ state.wire160);
        state.wire160 = (state.wire57 & ~state.wire160);
        state.wire160 = (state.wire19 ^ state.wire160);
        state.wire160 = (state.wire3 | state.wire160);
        state.wire160 = (state.wire129 ^ state.wire160);
        state.wire160 = (state.wire160 & ~state.wire11);
        state.wire130 = (state.wire35 | state.wire130);
        state.wire130 = (state.wire59 ^ state.wire130);
        state.wire130 = (state.wire43 & ~state.wire130);
        state.wire130 = (state.wire65 ^ state.wire130);
        // wire135 is accumulated and then used as a mask to finish wire39, wire45, wire134 and
        // wire33. Each of these is XOR-folded exactly once here.
        state.wire135 = (state.wire130 ^ state.wire135);
        state.wire151 = (state.wire151 & ~state.wire135);
        state.wire151 = (state.wire13 ^ state.wire151);
        state.wire39 = (state.wire151 ^ state.wire39);
        state.wire101 = (state.wire101 & ~state.wire135);
        state.wire101 = (state.wire164 ^ state.wire101);
        state.wire45 = (state.wire101 ^ state.wire45);
        state.wire101 = (state.wire2 & ~state.wire135);
        state.wire112 = (state.wire135 | state.wire112);
        state.wire112 = (state.wire162 ^ state.wire112);
        state.wire134 = (state.wire112 ^ state.wire134);
        state.wire33 = (state.wire135 | state.wire33);
        state.wire33 = (state.wire150 ^ state.wire33);
        state.wire33 = (state.wire33 ^ state.wire43);
        state.wire125 = (state.wire125 & ~state.wire135);
        state.wire76 = (state.wire35 | state.wire76);
        state.wire76 = (state.wire107 ^ state.wire76);
        state.wire76 = (state.wire76 & state.wire43);
        // wire107 is reassigned to wire35 ^ wire19 and folded into wire159. The steps that follow
        // build wire112, wire162, wire93 and wire108 from wire35 & ~wire19.
        state.wire107 = (state.wire35 ^ state.wire19);
        state.wire159 = (state.wire107 ^ state.wire159);
        state.wire150 = (state.wire159 ^ state.wire57);
        state.wire159 = (state.wire57 | state.wire159);
        state.wire112 = (state.wire35 & ~state.wire19);
        state.wire162 = (state.wire112 ^ state.wire27);
        state.wire162 = (state.wire162 ^ state.wire57);
        state.wire93 = (state.wire112 ^ state.wire93);
        state.wire108 = (state.wire93 ^ state.wire108);
        state.wire108 = (state.wire108 & ~state.wire3);
        state.wire164 = (state.wire112 & ~state.wire27);
        state.wire151 = (state.wire112 & ~state.wire27);
        state.wire151 = (state.wire97 ^ state.wire151);
        state.wire58 = (state.wire112 ^ state.wire58);
        state.wire13 = (state.wire57 & ~state.wire58);
        state.wire13 = (state.wire151 ^ state.wire13);
        state.wire108 = (state.wire13 ^ state.wire108);
        state.wire58 = (state.wire57 & state.wire58);
        state.wire13 = (state.wire35 & ~state.wire27);
        state.wire13 = (state.wire97 ^ state.wire13);
        state.wire114 = (state.wire13 ^ state.wire114);
        state.wire114 = (state.wire114 & ~state.wire3);
        state.wire13 = (state.wire35 & ~state.wire27);
        state.wire13 = (state.wire57 & ~state.wire13);
        // These are the last writes of the method: wire151 = (wire27 | wire35) ^ wire97, then
        // wire130 = wire151 | wire57. Every field keeps its final value for the next call or for
        // other holders of the state.
        state.wire151 = (state.wire27 | state.wire35);
        state.wire151 = (state.wire97 ^ state.wire151);
        state.wire130 = (state.wire151 | state.wire57);
    }
}
