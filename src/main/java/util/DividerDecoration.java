/*
 * Paints a filled strip of one colour, height pixels tall, across the bottom edge of every row on
 * screen in a RecyclerView. The strip sits inside each row's own bounds, so no extra spacing is
 * reserved.
 */
package util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration
{
    Paint paint = new Paint();
    int height;

    public DividerDecoration(Context context, int colorRes, int height)
    {
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.height = height;
    }

    /**
     * onDrawOver runs after the rows are drawn, so the strip covers their content.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
        for(int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom() - height, child.getRight(), child.getBottom(), paint);
        }
    }
}
