package com.jalvivio.schoolapp.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The row a paged list shows at its end while the next page loads.
 */
public class LoadingHolder extends RecyclerView.ViewHolder {
    public LoadingHolder(@NonNull View itemView) {
        super(itemView);
    }
}
