package org.welbenix.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoLayoutRadioGroup extends RadioGroup {

	public AutoLayoutHelper autoLayoutHelper = new AutoLayoutHelper(this);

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
			autoLayoutHelper.adjustChildren();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public static class LayoutParams extends RadioGroup.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {

		public AutoLayoutInfo autoLayoutInfo;

		public LayoutParams(Context context,
		                    AttributeSet attrs) {
			super(context, attrs);

			autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(context, attrs);
		}

		@Override
		public AutoLayoutInfo getAutoLayoutInfo() {
			return autoLayoutInfo;
		}
	}

}
