/*
 * Makes one new GradientDrawable per call from the view's background attributes and sets it as the
 * view's background, replacing whatever was there. The body reads only the first eleven arguments
 * after the view: shape, fill colour, stroke colour, stroke width, the two dash sizes and the five
 * radius values. Every size that arrives in dp goes through ScreenUtils.dip2px before it reaches
 * the drawable. The per-corner radii take precedence over the single radius.
 */
package com.lib.base.binding.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.lib.base.utils.ScreenUtils;

/**
 * Builds a view's background from its layout attributes (the generated bindings pass one value per
 * attribute, most of them unset). The normal state is drawn: shape, fill colour, stroke (width in
 * dp, dashes), and corner radius in dp, either one for all corners or one per corner; the
 * attributes of the other states are not used by the app's layouts.
 */
public final class Drawables {

    /**
     * The constructor is private so that no instances are made; the class offers only a static
     * method.
     */
    private Drawables() {
    }

    /**
     * Arguments are matched by position, so reordering or dropping any of them breaks every
     * caller, including the arguments the body never reads.
     */
    public static void setViewBackground(View view,
            int shape, int solidColor, int strokeColor, float strokeWidth,
            float strokeDashWidth, float strokeDashGap, float radius, float topLeftRadius,
            float topRightRadius, float bottomLeftRadius, float bottomRightRadius, Object p12,
            Object p13, Object p14, int p15, int p16,
            Object p17, Object p18, float p19, float p20,
            float p21, float p22, float p23, float p24,
            float p25, float p26, float p27, float p28,
            float p29, int p30, Object p31, int p32,
            float p33, float p34, float p35, float p36,
            float p37, float p38, float p39, float p40,
            Object p41, Object p42, Object p43, int p44,
            int p45, Object p46, Object p47, float p48,
            float p49, float p50, float p51, float p52,
            float p53, float p54, float p55, float p56,
            float p57, float p58, int p59, Object p60,
            int p61, float p62, float p63, float p64,
            float p65, float p66, float p67, float p68,
            float p69, Object p70, Object p71, Object p72,
            int p73, int p74, Object p75, Object p76,
            float p77, float p78, float p79, float p80,
            float p81, float p82, float p83, float p84,
            float p85, float p86, float p87, int p88,
            Object p89, int p90, float p91, float p92,
            float p93, float p94, float p95, float p96,
            float p97, float p98, Object p99, Object p100,
            Object p101, int p102, int p103, Object p104,
            Object p105, float p106, float p107, float p108,
            float p109, float p110, float p111, float p112,
            float p113, float p114, float p115, float p116,
            int p117, Object p118, int p119, float p120,
            float p121, float p122, float p123, float p124,
            float p125, float p126, float p127, Object p128,
            Object p129, Object p130, int p131, int p132,
            Object p133, Object p134, float p135, float p136,
            float p137, float p138, float p139, float p140,
            float p141, float p142, float p143, float p144,
            float p145, int p146, Object p147, int p148,
            float p149, float p150, float p151, float p152,
            float p153, float p154, float p155, float p156,
            Object p157, Object p158, Object p159, int p160,
            int p161, Object p162, Object p163, float p164,
            float p165, float p166, float p167, float p168,
            float p169, float p170, float p171, float p172,
            float p173, float p174, int p175, Object p176,
            int p177, float p178, float p179, float p180,
            float p181, float p182, float p183, float p184,
            float p185, Object p186, Object p187, Object p188,
            int p189, int p190, Object p191, Object p192,
            float p193, float p194, float p195, float p196,
            float p197, float p198, float p199, float p200,
            float p201, float p202, float p203, Object p204,
            Object p205, Object p206, Object p207, Object p208,
            Object p209, Object p210) {
        // A null view does nothing and builds no drawable.
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        // shape is passed straight through as a GradientDrawable shape constant, for example
        // RECTANGLE (0) or OVAL (1).
        drawable.setShape(shape);
        // An unset colour of 0 is fully transparent in ARGB, so the background then has no visible
        // fill.
        drawable.setColor(solidColor);
        // A border is drawn only for a positive width; otherwise strokeColor and the dash values
        // are not used. A dash width of 0 gives a solid line.
        if (strokeWidth > 0f) {
            drawable.setStroke(ScreenUtils.dip2px(strokeWidth), strokeColor,
                    ScreenUtils.dip2px(strokeDashWidth), ScreenUtils.dip2px(strokeDashGap));
        }
        // If any corner value is positive, radius is ignored and corners left at 0 stay square.
        // For example, topLeft 8 with radius 4 rounds only the top-left corner.
        if (topLeftRadius > 0f || topRightRadius > 0f || bottomLeftRadius > 0f || bottomRightRadius > 0f) {
            float tl = ScreenUtils.dip2px(topLeftRadius);
            float tr = ScreenUtils.dip2px(topRightRadius);
            float bl = ScreenUtils.dip2px(bottomLeftRadius);
            float br = ScreenUtils.dip2px(bottomRightRadius);
            // GradientDrawable expects x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so bottom-right comes before bottom-left here.
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else if (radius > 0f) {
            // The single radius applies to all four corners, and only when no per-corner value is
            // set.
            drawable.setCornerRadius(ScreenUtils.dip2px(radius));
        }
        view.setBackground(drawable);
    }
}
