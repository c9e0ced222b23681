/*
 * Frames every content screen in one layout with four sibling areas, of which showState keeps one
 * visible. Its reflective setup runs in onCreate. @Arg fields take values from the arguments by
 * key, @State fields take values saved under their keys, and on re-creation the @RestoreCache
 * methods run. onSaveInstanceState writes the @State fields back and runs the @SaveCache methods.
 * The helpers cast the host to BaseActivity or CISBaseActivity.
 */
package ua.com.britetro.mariupol.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ua.com.britetro.mariupol.App;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.injector.Arg;
import ua.com.britetro.mariupol.framework.injector.InjectContent;
import ua.com.britetro.mariupol.framework.injector.RestoreCache;
import ua.com.britetro.mariupol.framework.injector.SaveCache;
import ua.com.britetro.mariupol.framework.injector.State;
import ua.com.britetro.mariupol.framework.utils.BusProvider;

/**
 * A screen that shows one of four states: its content (the @InjectContent layout), loading, empty
 * or an error with a retry. It sets its @Arg fields from its arguments, keeps its @State fields over
 * re-creation, calls its @SaveCache and @RestoreCache methods, and is on the Otto bus while it
 * exists. Its host is a CISBaseActivity.
 */
public abstract class BaseFourStatesFragment extends Fragment {

    /**
     * Set only by enableToolbar, and null until then.
     */
    protected Toolbar mToolbar;
    /** The empty state's layout, when inflateCustom gives one. */
    protected View mEmptyLayout;

    private View mContentContainer;
    private View mLoading;
    private FrameLayout mEmptyContainer;
    private View mErrorContainer;
    private TextView mErrorText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            for (Field field : annotatedFields()) {
                Arg arg = field.getAnnotation(Arg.class);
                // Bundle.get returns null for a missing key, so an @Arg field with no matching
                // argument is set to null. For a primitive field, that set throws
                // IllegalArgumentException.
                if (arg != null && getArguments() != null) {
                    field.set(this, getArguments().get(arg.value()));
                }
                State state = field.getAnnotation(State.class);
                // This check runs after the argument one, so a field marked both @Arg and @State
                // takes the saved value.
                if (state != null && savedInstanceState != null && savedInstanceState.containsKey(state.value())) {
                    // The bundle needs the app's class loader to unparcel Parcelable types defined
                    // in the app.
                    savedInstanceState.setClassLoader(getClass().getClassLoader());
                    field.set(this, savedInstanceState.get(state.value()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Restore methods run after the @State fields are filled, so they can read them.
        if (savedInstanceState != null) {
            invokeAnnotated(RestoreCache.class);
        }
        // The fragment stays registered on the bus from here until onDestroy, across any
        // re-creation of its view.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            for (Field field : annotatedFields()) {
                State state = field.getAnnotation(State.class);
                // A field with only @Arg yields null and is skipped. A null @State field saves
                // nothing, so after re-creation its key is missing and the field keeps its initial
                // value.
                Object value = state == null ? null : field.get(this);
                if (value instanceof Parcelable) {
                    outState.putParcelable(state.value(), (Parcelable) value);
                } else if (value != null) {
                    // A value that is not Parcelable is cast to Serializable; a value that is
                    // neither throws ClassCastException here.
                    outState.putSerializable(state.value(), (Serializable) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Save-cache methods run after the @State fields are written.
        invokeAnnotated(SaveCache.class);
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private List<Field> annotatedFields() {
        List<Field> fields = new ArrayList<>();
        // Walks from the concrete class up to, but not including, this class. Using
        // getDeclaredFields on each class finds the private fields of every subclass in between.
        for (Class<?> type = getClass(); type != BaseFourStatesFragment.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class) || field.isAnnotationPresent(Arg.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private void invokeAnnotated(Class<? extends java.lang.annotation.Annotation> annotation) {
        // getMethods returns public methods only, inherited ones included, so @SaveCache and
        // @RestoreCache methods must be public and take no arguments. When there are several,
        // their order is not fixed.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                try {
                    method.invoke(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four_states, container, false);
        mContentContainer = view.findViewById(R.id.content_container);
        mLoading = view.findViewById(R.id.loading);
        mEmptyContainer = view.findViewById(R.id.empty_container);
        mErrorContainer = view.findViewById(R.id.error_container);
        mErrorText = view.findViewById(R.id.error_text);
        InjectContent content = getClass().getAnnotation(InjectContent.class);
        if (content != null) {
            // With attachToRoot true, the screen's layout is added inside the content container. A
            // class on which getAnnotation finds no @InjectContent leaves the container empty.
            inflater.inflate(content.value(), (ViewGroup) mContentContainer, true);
        }
        // Runs after the content is inflated; a non-null mEmptyLayout then replaces the default
        // empty view.
        inflateCustom(inflater);
        if (mEmptyLayout != null) {
            mEmptyContainer.removeAllViews();
            mEmptyContainer.addView(mEmptyLayout);
        }
        view.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick();
            }
        });
        return view;
    }

    /**
     * Lets a screen set mEmptyLayout, its own empty state.
     */
    protected void inflateCustom(LayoutInflater inflater) {
    }

    /**
     * Shows or hides the host's toolbar. On a root screen the home button is the host's (the
     * drawer's); otherwise the toolbar becomes the action bar with an Up button.
     */
    protected void enableToolbar(boolean enable, boolean rootScreen) {
        // The toolbar is looked up in the host's layout by R.id.toolbar, so a host without that id
        // makes the next line throw.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbar.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable && !rootScreen) {
            ((BaseActivity) getActivity()).initToolbar(mToolbar);
        }
    }

    public void onRetryClick() {
    }

    protected void showContent() {
        showState(mContentContainer);
    }

    protected void showLoading() {
        showState(mLoading);
    }

    protected void showEmpty() {
        showState(mEmptyContainer);
    }

    protected void showError(String message) {
        mErrorText.setText(message);
        showState(mErrorContainer);
    }

    private void showState(View state) {
        // These views exist only after onCreateView, so the show methods work only once the view
        // is built.
        for (View view : new View[]{mContentContainer, mLoading, mEmptyContainer, mErrorContainer}) {
            view.setVisibility(view == state ? View.VISIBLE : View.GONE);
        }
    }

    protected void showAlert(String message) {
        ((BaseActivity) getActivity()).showAlert(message);
    }

    protected void showAlert(String message, BaseActivity.OnAlertClickListener listener) {
        ((BaseActivity) getActivity()).showAlert(message, getString(R.string.cancel), getString(R.string.ok), listener);
    }

    protected String getErrorMessage(int errorCode) {
        // Casts to CISBaseActivity, a narrower type than the BaseActivity casts above.
        return ((CISBaseActivity) getActivity()).getErrorMessage(errorCode);
    }

    protected void executeAsync(LoaderTaskCallback callback) {
        ((BaseActivity) getActivity()).executeAsync(callback);
    }

    protected App getApp() {
        // Reaches App through the activity, so it works only while the fragment is attached.
        return (App) getActivity().getApplication();
    }
}
