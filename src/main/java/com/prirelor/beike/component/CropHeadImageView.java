/*
 * An ImageView that shows its drawable center-cropped, or, when flagged as a long image, scaled to
 * fill the view width and pinned to the top. onDraw reads the flag on every draw, so setting it
 * before the next draw picks the mode. setImageDrawable resets the scale type to CENTER_CROP, and
 * onDraw then overrides it for long images.
 */
package com.prirelor.beike.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropHeadImageView extends ImageView{
 
	private boolean isLongImage=false;
	public CropHeadImageView(Context context) {
		super(context);
	}

 
	public CropHeadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CropHeadImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setIsLongImage(boolean isLongImage){
		this.isLongImage=isLongImage;
	}
	
	
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    @SuppressLint("DrawAllocation")
	@Override
    protected void onDraw(Canvas canvas) {
        // Skips the scaling work until the view is laid out and has a drawable, because width and
        // height are zero before layout.
        if (getDrawable() != null && getHeight() > 0 && getWidth() > 0) {
            // Long images are scaled to the view width and shown from the top
            if(isLongImage){
            	Matrix matrix = new Matrix();
            	// Uniform factor from drawable width to view width, e.g. a 1080 px view and a 540
            	// px image give 2.0. Height uses the same factor, so proportions hold and any
            	// extra height runs off below the view.
            	float w = (float) getWidth() /  (float) getDrawable().getIntrinsicWidth();
            	float h = w;
            	matrix.postScale(w, h);
            	this.setScaleType(ScaleType.MATRIX);
                this.setImageMatrix(matrix);
            }else{
            	this.setScaleType(ScaleType.CENTER_CROP);
            }
        }
        super.onDraw(canvas);
    }  
    
}
