// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
