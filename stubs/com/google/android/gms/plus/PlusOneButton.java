// Stand-in for Google's +1 button (a sign-in service, not rebuilt here): a plain "+1" button view
// that keeps the address it was given and does nothing when pressed.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {
	public static final int ANNOTATION_INLINE = 2;

	private String url;
	private int requestCode;

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	public void setAnnotation(int annotation) {
	}

	public void setSize(int size) {
	}

	public void initialize(String url, int requestCode) {
		this.url = url;
		this.requestCode = requestCode;
	}
}
