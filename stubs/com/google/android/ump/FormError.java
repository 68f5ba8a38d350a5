// Stand-in for Google's User Messaging Platform (not served; see README): consent is always gathered, no form is needed.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
