/*
 * Supplies the resource list for the homework detail screen. requestHomeworkResources builds a
 * fixed list of five HomeworkResourceObject entries, each of kind "image" or "file", and hands it
 * straight to the view on the calling thread. No network request is made and the stored context is
 * not read.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.content.Context;

import com.jalvivio.schoolapp.objects.HomeworkResourceObject;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailPresenter implements HomeworkDetailContractor.Presenter {

    Context activity;
    HomeworkDetailContractor.View view;

    /**
     * The argument order is context first, then view, the reverse of HomeworkPresenter's
     * constructor.
     */
    public HomeworkDetailPresenter(Context activity, HomeworkDetailContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestHomeworkResources() {
        // Hardcoded sample resources
        List<HomeworkResourceObject> obj = new ArrayList<>();
        // The first argument is "image" or "file". Image entries pass a blank second argument,
        // while file entries pass a label such as "Extra Notes".
        obj.add(new HomeworkResourceObject("image", "", "https://static.independent.co.uk/s3fs-public/thumbnails/image/2018/03/19/15/homework.jpg"));
        obj.add(new HomeworkResourceObject("file", "Notes for Chapter 1", "https://static.independent.co.uk/s3fs-public/thumbnails/image/2018/03/19/15/homework.jpg"));
        obj.add(new HomeworkResourceObject("file", "Extra Notes", "https://static.independent.co.uk/s3fs-public/thumbnails/image/2018/03/19/15/homework.jpg"));
        obj.add(new HomeworkResourceObject("image", "", "https://static.independent.co.uk/s3fs-public/thumbnails/image/2018/03/19/15/homework.jpg"));
        obj.add(new HomeworkResourceObject("image", "", "https://static.independent.co.uk/s3fs-public/thumbnails/image/2018/03/19/15/homework.jpg"));

        // The view is called before this method returns, so any setup it relies on must already be
        // done when the request is made.
        view.onHomeworksResponse(obj);
    }
}
