package org.welbenix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

public class MyRadioButton extends RadioButton {
	public Drawable icon;
	public int	                 iconResId;

	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Drawable buttonDrawable = icon;
		if (buttonDrawable != null) {
			int gravity = this.getGravity();
			int right = 0;

			//根据Gravity的设置属性确定Button的位置
			switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
				case Gravity.CENTER_VERTICAL:
					right = (this.getHeight() - 57) / 2;
					break;
				case Gravity.BOTTOM:
					right = this.getHeight() - 57;
					break;
			}
			int width = getWidth();
			int height = 57;
			int w = 65;
			int left = (width-w)/2;
			buttonDrawable.setBounds(left, right, left + w, right + height);
			buttonDrawable.draw(canvas);
		}
	}

	@Override
	public void setButtonDrawable(int resid) {
		if ((resid == 0) || (resid != this.iconResId)) {
			this.iconResId = resid;
			Drawable d = null;
			if (this.iconResId != 0) {
				d = getResources().getDrawable(this.iconResId);
			}
			setButtonDrawable(d);
		}
	}

	@Override
	public void setButtonDrawable(Drawable d) {
		if (d != null) {
			if (this.icon != null) {
				this.icon.setCallback(null);
				unscheduleDrawable(this.icon);
			}
			d.setCallback(this);
			d.setState(getDrawableState());
			d.setVisible(getVisibility() == 0, false);
			this.icon = d;
			this.icon.setState(null);
			setMinHeight(this.icon.getIntrinsicHeight());
		}
		refreshDrawableState();
	}
}
