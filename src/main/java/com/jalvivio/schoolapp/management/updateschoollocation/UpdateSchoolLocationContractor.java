/*
 * Pairs the location screen's two result callbacks with the single save request that its presenter
 * must handle.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

public interface UpdateSchoolLocationContractor {
    interface View{
        void onLocationSaveSuccessful();
        void onLocationSaveError(String message);
    }
    interface Presenter{
        void saveSchoolLocation(double longitude,double latitude,int radius);
    }
}
