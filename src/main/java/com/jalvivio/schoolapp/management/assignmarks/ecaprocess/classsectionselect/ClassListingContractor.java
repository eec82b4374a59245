/*
 * MVP contract for picking a class and its section. The presenter fetches classes and the sections
 * of a class, and the view gets the results, the errors, the "no sections" case and row taps.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

public interface ClassListingContractor {


    interface View {



        void onClassListingResponse(List<ClassOnlyFilterObject> classes);
        /**
         * The code is either an HTTP status or a drawable resource id, depending on which
         * presenter branch reports the error.
         */
        void onErrorResponse(String msg,int code);
        void onItemSelected(int position);
        void onClassSectionResponse(List<ClassSectionObject> respomse);
        void onClassSectionError(String msg,int code);
        /**
         * Called instead of onClassSectionResponse when the section list comes back empty.
         */
        void onNoSectionsFound();
        void onSectionSelect(int position);


    }

    interface Presenter {

        void requestClassListing();
        void requestClassSection(String classid);


    }
}
