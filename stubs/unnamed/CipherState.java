package unnamed;

/**
 * Stand-in for the ads SDK's round state: the words that the four rounds read and write, each
 * a long whose bits are lanes.
 */
final class CipherState {
    long t0, t1, t2, t3, t4, t5, t6, t8, t9, t10, t11, t12;
    long t13, t14, t16, t17, t18, t20, t21, t22, t23, t24, t25, t26;
    long t27, t28, t29, t30, t31, t32, t33, t34, t35, t36, t37, t38;
    long t39, t40, t41, t42, t43, t44, t45, t46, t47, t49, t50, t51;
    long t52, t53, t54, t55, t56, t58, t59, t60, t61, t62, t63, t64;
    long t65, t66, t67, t68, t69, t70, t71, t72, t73, t74, t75, t76;
    long t77, t78, t79, t80, t81, t82, t83, t84, t85, t86, t87, t88;
    long t89, t90, t91, t92, t93, t94, t95, t96, t97, t98, t99, t100;
    long t101, t102, t103, t104, t105, t106, t107, t108, t109, t110, t111, t112;
    long t113, t114, t115, t116, t117, t118, t119, t120, t121, t122, t123, t124;
    long t125, t126, t127, t128, t129, t130, t131, t132, t133, t134, t135, t136;
    long t137, t138, t139, t140, t141, t142, t143, t144, t145, t146, t147, t148;
    long t149, t150, t151, t152, t153, t154, t155, t156, t157, t158, t159, t160;
    long t161, t162, t163, t164;
    long wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11;
    long wire12, wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire20, wire22, wire23, wire25;
    long wire26, wire27, wire28, wire29, wire30, wire31, wire32, wire33, wire34, wire35, wire36, wire37;
    long wire38, wire39, wire40, wire41, wire43, wire45, wire46, wire47, wire48, wire49, wire50, wire51;
    long wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59, wire60, wire61, wire62, wire63;
    long wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72, wire73, wire74, wire75;
    long wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire85, wire86, wire87, wire88, wire89;
    long wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102;
    long wire103, wire104, wire105, wire106, wire107, wire108, wire110, wire111, wire112, wire113, wire114, wire115;
    long wire116, wire118, wire119, wire120, wire121, wire122, wire123, wire124, wire125, wire126, wire127, wire128;
    long wire129, wire130, wire131, wire132, wire133, wire134, wire135, wire136, wire137, wire138, wire139, wire140;
    long wire141, wire142, wire143, wire144, wire145, wire146, wire147, wire149, wire150, wire151, wire152, wire153;
    long wire154, wire155, wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164;
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
    long w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24;
    long w25, w26, w27, w28, w29, w31, w32, w33, w34, w35, w36, w37;
    long w38, w39, w40, w41, w42, w44, w45, w47, w48, w49, w50, w52;
    long w53, w54, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65;
    long w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77;
    long w78, w79, w80, w81, w82, w84, w85, w86, w87, w88, w89, w91;
    long w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103;
    long w104, w105, w106, w107, w108, w110, w111, w112, w113, w114, w115, w116;
    long w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128;
    long w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140;
    long w141, w142, w143, w144, w145, w146, w147, w149, w150, w151, w152, w153;
    long w154, w155, w157, w158, w159, w160, w161, w162, w163, w164;
    long A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae;
    long aF, af, ag, aH, ah, aI, ai, aJ, aj, aK, ak, aL;
    long al, aM, am, aN, an, aO, ao, aP, ap, aQ, aq, aR;
    long ar, aS, as, aT, at, aU, au, aV, av, aW, aw, aX;
    long ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC;
    long bc, bD, bd, bE, be, bf, bG, bg, bH, bh, bI, bi;
    long bJ, bj, bK, bk, bL, bl, bM, bm, bN, bn, bO, bo;
    long bP, bp, bQ, bq, bR, br, bS, bs, bT, bU, bu, bV;
    long bv, bW, bw, bX, bx, bY, by, bZ, bz, c, cA, ca;
    long cB, cb, cC, cc, cD, cd, cE, ce, cF, cf, cG, cg;
    long ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs;
    long ct, cu, cv, cw, cx, cy, cz, D, d, E, e, F;
    long G, g, H, h, I, i, J, j, K, k, L, l;
    long M, m, N, n, O, o, P, p, Q, q, R, r;
    long S, s, T, t, U, V, v, W, w, x, Y, y;
    long Z, z;
}
