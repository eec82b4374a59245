package com.jalvivio.schoolapp.management.home;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.notice.NoticeAdapter;
import com.jalvivio.schoolapp.notice.NoticeObject;

import java.util.List;

/**
 * The home screens' horizontal notice strip: the notice list's rows as cards (title, description,
 * date); tapping one opens its detail screen.
 */
public class NoticeHomeAdapter extends NoticeAdapter {

    public NoticeHomeAdapter(List<NoticeObject> mItemList, Activity a) {
        super(mItemList, a);
    }

    @Override
    protected int rowLayout() {
        return R.layout.row_notice_home;
    }
}
