package com.jalvivio.schoolapp.notice;

import java.io.Serializable;

/**
 * One notice as the noticelist reply sends it. noticeviewtype is "image" when the notice carries
 * a picture (image holds its address), else "text".
 */
public class NoticeObject implements Serializable {
    private String noticeid;
    private String noticetitle;
    private String description;
    private String posteddate;
    private String noticeviewtype;
    private String image;

    public String getNoticeid() {
        return noticeid;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getDescription() {
        return description;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public String getNoticeviewtype() {
        return noticeviewtype;
    }

    public String getImage() {
        return image;
    }
}
