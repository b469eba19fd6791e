package org.welbenix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import b.j.a.c.a_2;

public class AutoLayoutRadioGroup extends RadioGroup {

	public a_2 autoLayoutHelper = new a_2(this);

	public AutoLayoutRadioGroup(Context context) {
		super(context);
	}

	public AutoLayoutRadioGroup(Context context,
	                            AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public RadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new AutoLayoutRadioGroup.LayoutParams(getContext(), attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec,
	                      int heightMeasureSpec) {
		if (!isInEditMode()) {
			autoLayoutHelper.a();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public static class LayoutParams extends RadioGroup.LayoutParams implements a_2.a_3 {

		public b.j.a.a_2 autoLayoutInfo;

		public LayoutParams(Context context,
		                    AttributeSet attrs) {
			super(context, attrs);

			autoLayoutInfo = a_2.a(context, attrs);
		}

		@Override
		public b.j.a.a_2 a() {
			return autoLayoutInfo;
		}
	}

}
