package com.telvetro.biorhythm.widget.provider;

/**
 * The 4x1 widget's receiver. Each widget is drawn by its saved size, so WidgetPro does the work.
 */
public class WidgetPro4X1 extends WidgetPro {

}
