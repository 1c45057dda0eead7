/*
 * Class initialization reads the INSTANCE field of 53 singleton lambda classes in source order,
 * which makes the JVM initialize each of those classes, and stores one of them, wrapped, in
 * marketButtonLambda. All of this runs in the static initializer, so it happens on the first
 * access to this class and only once per class loader.
 */
package com.squareup.ui.market.components;

public abstract class MarketButtonSingletons {
    /**
     * Set exactly once during class initialization and final afterwards.
     */
    public static final androidx.compose.runtime.internal.a marketButtonLambda;

    static {
        // Touches each singleton lambda so that its class gets initialized.
        ComposableSingletons$MarketButtonKt$lambda$16211790$1 lambda16211790 = ComposableSingletons$MarketButtonKt$lambda$16211790$1.INSTANCE;
        // Each INSTANCE read initializes that lambda class if it is not yet initialized; a class
        // already initialized elsewhere is not initialized again.
        ComposableSingletons$MarketButtonKt$lambda$_697391531$1 lambdaMinus697391531 = ComposableSingletons$MarketButtonKt$lambda$_697391531$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1687239881$1 lambda1687239881 = ComposableSingletons$MarketButtonKt$lambda$1687239881$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$2139939021$1 lambda2139939021 = ComposableSingletons$MarketButtonKt$lambda$2139939021$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1455559051$1 lambda1455559051 = ComposableSingletons$MarketButtonKt$lambda$1455559051$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1009071722$1 lambdaMinus1009071722 = ComposableSingletons$MarketButtonKt$lambda$_1009071722$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1262346328$1 lambdaMinus1262346328 = ComposableSingletons$MarketButtonKt$lambda$_1262346328$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_140259528$1 lambdaMinus140259528 = ComposableSingletons$MarketButtonKt$lambda$_140259528$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_2071718802$1 lambdaMinus2071718802 = ComposableSingletons$MarketButtonKt$lambda$_2071718802$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1913945702$1 lambdaMinus1913945702 = ComposableSingletons$MarketButtonKt$lambda$_1913945702$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_2000471342$1 lambdaMinus2000471342 = ComposableSingletons$MarketButtonKt$lambda$_2000471342$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_688646225$1 lambdaMinus688646225 = ComposableSingletons$MarketButtonKt$lambda$_688646225$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$192842858$1 lambda192842858 = ComposableSingletons$MarketButtonKt$lambda$192842858$1.INSTANCE;
        // Wraps the lambda read just above together with false and the key 192842858, which
        // matches the number in that lambda's class name; it needs that local, so this line must
        // stay after the one before it.
        marketButtonLambda = new androidx.compose.runtime.internal.a(false, 192842858, lambda192842858);
        // Reads go on after the field is assigned, so the field is already set while the remaining
        // 40 classes initialize; if any of these initializers throws, initialization of this whole
        // class fails and later accesses get NoClassDefFoundError.
        ComposableSingletons$MarketButtonKt$lambda$_1393900201$1 lambdaMinus1393900201 = ComposableSingletons$MarketButtonKt$lambda$_1393900201$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_259125473$1 lambdaMinus259125473 = ComposableSingletons$MarketButtonKt$lambda$_259125473$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_475679646$1 lambdaMinus475679646 = ComposableSingletons$MarketButtonKt$lambda$_475679646$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1211924583$1 lambda1211924583 = ComposableSingletons$MarketButtonKt$lambda$1211924583$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1451726741$1 lambdaMinus1451726741 = ComposableSingletons$MarketButtonKt$lambda$_1451726741$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$2018980425$1 lambda2018980425 = ComposableSingletons$MarketButtonKt$lambda$2018980425$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_514447294$1 lambdaMinus514447294 = ComposableSingletons$MarketButtonKt$lambda$_514447294$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1586877387$1 lambdaMinus1586877387 = ComposableSingletons$MarketButtonKt$lambda$_1586877387$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_911058577$1 lambdaMinus911058577 = ComposableSingletons$MarketButtonKt$lambda$_911058577$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$230360169$1 lambda230360169 = ComposableSingletons$MarketButtonKt$lambda$230360169$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$361750363$1 lambda361750363 = ComposableSingletons$MarketButtonKt$lambda$361750363$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$450474317$1 lambda450474317 = ComposableSingletons$MarketButtonKt$lambda$450474317$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$873756279$1 lambda873756279 = ComposableSingletons$MarketButtonKt$lambda$873756279$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1099470123$1 lambda1099470123 = ComposableSingletons$MarketButtonKt$lambda$1099470123$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1715082756$1 lambdaMinus1715082756 = ComposableSingletons$MarketButtonKt$lambda$_1715082756$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1654808082$1 lambda1654808082 = ComposableSingletons$MarketButtonKt$lambda$1654808082$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1235291251$1 lambda1235291251 = ComposableSingletons$MarketButtonKt$lambda$1235291251$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1751544072$1 lambdaMinus1751544072 = ComposableSingletons$MarketButtonKt$lambda$_1751544072$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$706372212$1 lambda706372212 = ComposableSingletons$MarketButtonKt$lambda$706372212$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$124793212$1 lambda124793212 = ComposableSingletons$MarketButtonKt$lambda$124793212$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1857637769$1 lambdaMinus1857637769 = ComposableSingletons$MarketButtonKt$lambda$_1857637769$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1970205441$1 lambdaMinus1970205441 = ComposableSingletons$MarketButtonKt$lambda$_1970205441$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_41540851$1 lambdaMinus41540851 = ComposableSingletons$MarketButtonKt$lambda$_41540851$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1954731870$1 lambda1954731870 = ComposableSingletons$MarketButtonKt$lambda$1954731870$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1090376974$1 lambdaMinus1090376974 = ComposableSingletons$MarketButtonKt$lambda$_1090376974$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1192269807$1 lambda1192269807 = ComposableSingletons$MarketButtonKt$lambda$1192269807$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$470741405$1 lambda470741405 = ComposableSingletons$MarketButtonKt$lambda$470741405$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1121080939$1 lambda1121080939 = ComposableSingletons$MarketButtonKt$lambda$1121080939$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_741884439$1 lambdaMinus741884439 = ComposableSingletons$MarketButtonKt$lambda$_741884439$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1680755571$1 lambdaMinus1680755571 = ComposableSingletons$MarketButtonKt$lambda$_1680755571$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$635486747$1 lambda635486747 = ComposableSingletons$MarketButtonKt$lambda$635486747$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$658819455$1 lambda658819455 = ComposableSingletons$MarketButtonKt$lambda$658819455$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1261719859$1 lambda1261719859 = ComposableSingletons$MarketButtonKt$lambda$1261719859$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$590140525$1 lambda590140525 = ComposableSingletons$MarketButtonKt$lambda$590140525$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$227694280$1 lambda227694280 = ComposableSingletons$MarketButtonKt$lambda$227694280$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_626317242$1 lambdaMinus626317242 = ComposableSingletons$MarketButtonKt$lambda$_626317242$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1688591668$1 lambdaMinus1688591668 = ComposableSingletons$MarketButtonKt$lambda$_1688591668$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$_1776894319$1 lambdaMinus1776894319 = ComposableSingletons$MarketButtonKt$lambda$_1776894319$1.INSTANCE;
        ComposableSingletons$MarketButtonKt$lambda$1454278832$1 lambda1454278832 = ComposableSingletons$MarketButtonKt$lambda$1454278832$1.INSTANCE;
        // Last read; once it returns the initializer ends and the class counts as initialized, so
        // other threads waiting on their first access proceed.
        ComposableSingletons$MarketButtonKt$lambda$_1567634507$1 lambdaMinus1567634507 = ComposableSingletons$MarketButtonKt$lambda$_1567634507$1.INSTANCE;
    }
}
