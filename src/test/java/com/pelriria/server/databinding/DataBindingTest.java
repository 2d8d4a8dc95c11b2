/*
 * Inflates item_map_select_result through DataBindingUtil under a plain Application. It checks
 * that the binding's root is a ConstraintLayout and that each view field is the same instance
 * findViewById returns from that root. Binding the inflated root again must return the existing
 * binding.
 */
package com.pelriria.server.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pelriria.server.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own application class for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    @Test
    public void inflateFindsTheLayoutsViewsInTheBinding() {
        Application context = RuntimeEnvironment.getApplication();
        // With attachToParent false, the FrameLayout only supplies layout params, and the root
        // comes back unattached.
        ItemMapSelectResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_map_select_result, new FrameLayout(context), false);

        View root = binding.getRoot();
        assertTrue(root instanceof ConstraintLayout);
        assertSame(root.findViewById(R.id.iv_item_address_flag), binding.ivItemAddressFlag);
        assertSame(root.findViewById(R.id.ll_address_root), binding.llAddressRoot);
        assertSame(root.findViewById(R.id.tv_title), binding.tvTitle);
        assertSame(root.findViewById(R.id.tv_detail_address), binding.tvDetailAddress);
        // a bound root keeps its binding
        assertSame(binding, ItemMapSelectResultBinding.bind(root));
    }
}
