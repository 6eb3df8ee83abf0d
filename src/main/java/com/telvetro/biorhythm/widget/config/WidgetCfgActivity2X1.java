/*
 * Marker subclass; setConfigLayout's instanceof check gives it size code 0.
 */
package com.telvetro.biorhythm.widget.config;

public class WidgetCfgActivity2X1 extends WidgetCfgActivity {

}
