/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members the chart wrappers call; it keeps the data and settings and draws nothing. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
