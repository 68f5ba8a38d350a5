// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.components;

/** A view drawn over a highlighted value; the stand-in draws no markers. */
public interface IMarker {
}
