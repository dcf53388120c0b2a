/*
 * Binds the dashboard's ten tab views into fields of the activity and wires their clicks to the
 * activity's tab handlers. There are five tabs, each a LinearLayout container plus an ImageView
 * icon, and both views of a tab call the same handler. The constructor looks up and casts every
 * view, stores it on the target, and keeps its own reference for cleanup. unbind reverses this
 * once: it clears the activity fields, detaches every click listener and drops all references.
 */
package com.altanix.RanKplus.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

/**
 * The activity to populate is held in target until unbind. Each of the ten View fields holds the
 * same object that was assigned to the matching activity field, so unbind can detach its listener.
 */
public class DashBoardActivity_ViewBinding implements Unbinder {
    private DashBoardActivity target;

    private View linTabHomeView;
    private View linTabTestsView;
    private View linTabCoursesView;
    private View linTabBooksView;
    private View linTabLibraryView;
    private View imgTabHomeView;
    private View imgTabTestView;
    private View imgTabCourseView;
    private View imgTabBooksView;
    private View imgTabLibraryView;

    public DashBoardActivity_ViewBinding(DashBoardActivity target) {
        // Searches from the window's decor view, so this constructor only finds the tabs once the
        // activity's content view has been set; before that, each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public DashBoardActivity_ViewBinding(
            final DashBoardActivity target, View source) {
        this.target = target;

        // A single local variable is reused for each lookup in turn, so each view must be copied
        // into its member field before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the id is absent under source, and the quoted description
        // goes into that error. castView then throws if the view is not the expected class, here
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.lin_tabHome, "field 'lin_tabHome' and method 'onHomeClick'");
        target.lin_tabHome = Utils.castView(view, R.id.lin_tabHome, "field 'lin_tabHome'", LinearLayout.class);
        linTabHomeView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap runs onHomeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_tabTests, "field 'lin_tabTests' and method 'onTabTestClick'");
        target.lin_tabTests = Utils.castView(view, R.id.lin_tabTests, "field 'lin_tabTests'", LinearLayout.class);
        linTabTestsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabTestClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_tabCourses, "field 'lin_tabCourses' and method 'onTabCourseClick'");
        target.lin_tabCourses = Utils.castView(view, R.id.lin_tabCourses, "field 'lin_tabCourses'", LinearLayout.class);
        linTabCoursesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabCourseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_tabBooks, "field 'lin_tabBooks' and method 'onTabBookClick'");
        target.lin_tabBooks = Utils.castView(view, R.id.lin_tabBooks, "field 'lin_tabBooks'", LinearLayout.class);
        linTabBooksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabBookClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_tabLibrary, "field 'lin_tabLibrary' and method 'onLibClick'");
        target.lin_tabLibrary = Utils.castView(view, R.id.lin_tabLibrary, "field 'lin_tabLibrary'", LinearLayout.class);
        linTabLibraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLibClick();
            }
        });
        // The icon views are bound separately from the containers, but each routes to the same
        // handler as its container. For example, img_tab_home and lin_tabHome both end in
        // onHomeClick.
        view = Utils.findRequiredView(source, R.id.img_tab_home, "field 'img_tab_home' and method 'onHomeClick'");
        target.img_tab_home = Utils.castView(view, R.id.img_tab_home, "field 'img_tab_home'", ImageView.class);
        imgTabHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_test, "field 'img_tab_test' and method 'onTabTestClick'");
        target.img_tab_test = Utils.castView(view, R.id.img_tab_test, "field 'img_tab_test'", ImageView.class);
        imgTabTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabTestClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_course, "field 'img_tab_course' and method 'onTabCourseClick'");
        target.img_tab_course = Utils.castView(view, R.id.img_tab_course, "field 'img_tab_course'", ImageView.class);
        imgTabCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabCourseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_books, "field 'img_tab_books' and method 'onTabBookClick'");
        target.img_tab_books = Utils.castView(view, R.id.img_tab_books, "field 'img_tab_books'", ImageView.class);
        imgTabBooksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabBookClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_library, "field 'img_tab_library' and method 'onLibClick'");
        target.img_tab_library = Utils.castView(view, R.id.img_tab_library, "field 'img_tab_library'", ImageView.class);
        imgTabLibraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLibClick();
            }
        });
    }

    @Override
    public void unbind() {
        DashBoardActivity target = this.target;
        // The target is nulled on the first call, so a second unbind reaches this check and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected after the bindings are
        // released, even if the activity object lives on.
        target.lin_tabHome = null;
        target.lin_tabTests = null;
        target.lin_tabCourses = null;
        target.lin_tabBooks = null;
        target.lin_tabLibrary = null;
        target.img_tab_home = null;
        target.img_tab_test = null;
        target.img_tab_course = null;
        target.img_tab_books = null;
        target.img_tab_library = null;

        // The anonymous listeners capture target, so removing them from the views ends that
        // reference. Each member view is nulled right after, which means any call to unbind has to
        // come after the constructor has set all ten.
        linTabHomeView.setOnClickListener(null);
        linTabHomeView = null;
        linTabTestsView.setOnClickListener(null);
        linTabTestsView = null;
        linTabCoursesView.setOnClickListener(null);
        linTabCoursesView = null;
        linTabBooksView.setOnClickListener(null);
        linTabBooksView = null;
        linTabLibraryView.setOnClickListener(null);
        linTabLibraryView = null;
        imgTabHomeView.setOnClickListener(null);
        imgTabHomeView = null;
        imgTabTestView.setOnClickListener(null);
        imgTabTestView = null;
        imgTabCourseView.setOnClickListener(null);
        imgTabCourseView = null;
        imgTabBooksView.setOnClickListener(null);
        imgTabBooksView = null;
        imgTabLibraryView.setOnClickListener(null);
        imgTabLibraryView = null;
    }
}
