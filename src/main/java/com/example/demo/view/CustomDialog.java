/*
 * A Dialog that only passes its context and theme resource to the superclass.
 */
package com.example.demo.view;

import android.app.Dialog;
import android.content.Context;

import java.io.Serializable;

public class CustomDialog extends Dialog implements Serializable {

	public CustomDialog(Context context, int theme) {
		super(context, theme);

	}
}
