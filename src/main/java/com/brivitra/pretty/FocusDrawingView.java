/*
 * Custom view that draws a focus marker while touch is on: two concentric circle outlines, radius
 * 80 and 10, centred on the last point passed to setTouch. The focus setters change only the
 * stroke colour, cyan for true focus and pale grey for the other two states.
 */
package com.brivitra.pretty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FocusDrawingView extends View{

    private boolean haveTouch=false;
    private Paint paint;

    private float xArea,yArea;

    public FocusDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(0xEED7D7D7);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        haveTouch=false;
    }

    /**
     * Neither this method nor the colour setters call invalidate, so a change appears only when
     * the view is next redrawn.
     */
    public void setTouch(boolean val, float x, float y){
        haveTouch = val;
        xArea=x;
        yArea=y;
    }
    public void setFalseFocus(){
        paint.setColor(0xEED7D7D7);
    }
    public void setTrueFocus(){
        paint.setColor(Color.parseColor("#00f7ff"));
    }
    public void setNormalFocus(){
        paint.setColor(0xEED7D7D7);
    }

    @Override public void onDraw(Canvas canvas){
        if (haveTouch) {
            canvas.drawCircle(xArea, yArea, 80, paint);
            canvas.drawCircle(xArea, yArea, 10, paint);
        }
    }
}
