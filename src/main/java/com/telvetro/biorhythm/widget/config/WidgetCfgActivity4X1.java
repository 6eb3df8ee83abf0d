/*
 * Marker subclass; setConfigLayout's instanceof check gives it size code 1.
 */
package com.telvetro.biorhythm.widget.config;

public class WidgetCfgActivity4X1 extends WidgetCfgActivity {

}
