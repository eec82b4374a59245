// Stand-in for the GravitySnapHelper shipped with the Nepali date converter library (not served
// by any registry): a plain snap helper. With a start gravity (START, LEFT or TOP) it snaps the
// item nearest the list's start edge to that edge; with any other gravity it centres like
// LinearSnapHelper.
package com.hornet.dateconverter;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {

    private final boolean snapToStart;

    public GravitySnapHelper(int gravity) {
        snapToStart = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!snapToStart) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(OrientationHelper.createHorizontalHelper(layoutManager), targetView);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(OrientationHelper.createVerticalHelper(layoutManager), targetView);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!snapToStart) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(distanceToStart(helper, child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private static int distanceToStart(OrientationHelper helper, View view) {
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }
}
