/*
 * Adapter that shows exam entries, one row per item, with the Nepali-calendar exam date, start and
 * end time, and subject name. Each row's colour alternates between two colours by position.
 * mItemList and the activity a are fields inherited from BaseAdapter.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;

import java.util.List;

public class ExamRoutineAdapter extends BaseAdapter<ExamRoutineObject> {
    int colorPicker=0;

    public ExamRoutineAdapter(List<ExamRoutineObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_view1, parent, false);
        return new ExamRoutineView(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamRoutineView examRoutineView = (ExamRoutineView) holder;

        ExamRoutineObject item = mItemList.get(position);

        // checkpos gives "first" for even positions and "second" for odd ones. For example,
        // position 3 gives "second", so the row uses subjectcolor2. shadeofblue5 is reached only
        // for the "invalid" tag, which position % 2 never produces for a non-negative position.
        String whatIsPos = checkpos(position);

        if (whatIsPos.equalsIgnoreCase("first")){
            examRoutineView.setupView(item.getExamdatebs(), item.getStarttime(), item.getEndtime(), item.getSubjectname(), R.color.subjectcolor1, a);
        } else if (whatIsPos.equalsIgnoreCase("second")){
            examRoutineView.setupView(item.getExamdatebs(), item.getStarttime(), item.getEndtime(), item.getSubjectname(), R.color.subjectcolor2, a);
        } else {
            examRoutineView.setupView(item.getExamdatebs(), item.getStarttime(), item.getEndtime(), item.getSubjectname(), R.color.shadeofblue5, a);
        }

    }


    // Alternates row colours between even and odd positions
    private String checkpos(int position){
        String tag = "invalid";

        Log.d("batman", "checkpos: position = " + position + " mod = " + position % 4);

        // Only the parity decides the colour, for example position 4 becomes 0 and is tagged
        // "first".
        int nextPos = position % 2;

        if (nextPos == 0){
            tag = "first";
            Log.d("batman", "checkpos: pos 0");
        } else if (nextPos == 1){
            tag = "second";
            Log.d("batman", "checkpos: pos 1");
        }

        return tag;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so whoever changes that list must call
        // notifyDataSetChanged.
        return mItemList.size();
    }
}
