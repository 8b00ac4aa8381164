/*
 * Holds a list fragment's features. Builder setters collect five fixed feature slots plus a map of
 * extra features, and build passes them to the private constructor, which attaches each non-null
 * one to the given host. The getters return the slots, and getFeature finds an extra feature by a
 * key taken from its class hierarchy. Field and getter names do not follow their types, so match
 * them by type: registrable is the RefreshFeature, listFragmentHost the NetworkFeature,
 * lifecycleHost the LoadMoreFeature and refreshHost the DataFlushFeature.
 */
package com.telroren.listframe;

import com.telroren.listframe.feature.BaseFeature;
import com.telroren.listframe.feature.DataFlushFeature;
import com.telroren.listframe.feature.LoadMoreFeature;
import com.telroren.listframe.feature.NetworkFeature;
import com.telroren.listframe.feature.RefreshFeature;
import com.telroren.listframe.feature.ViewStatusFeature;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 框架控制器，持有各个 Feature，构建时把它们绑定到 {@link BaseListFragment}
 */
public class FeatureManager {
    private RefreshFeature registrable;
    private NetworkFeature listFragmentHost;
    private LoadMoreFeature lifecycleHost;
    private DataFlushFeature refreshHost;
    private ViewStatusFeature viewStatusFeature;

    private HashMap<String, BaseFeature> features;

    public NetworkFeature getListFragmentHost() {
        return listFragmentHost;
    }

    public ViewStatusFeature getFeatureHost() {
        return viewStatusFeature;
    }

    /**
     * 以直接继承 {@link BaseFeature} 的那一层类名作为 key
     */
    public static <T extends BaseFeature> String getFeatureKey(Class<T> clazz) {
        // Walks up until the direct subclass of BaseFeature, so subclasses of one feature type
        // share a single key.
        Class<T> superClass = clazz;
        // Example: with C extends B extends BaseFeature, getFeatureKey(C.class) steps from C to B
        // and stops, giving "B". For BaseFeature.class itself, the loop climbs past Object to
        // null.
        while (superClass != null && superClass.getSuperclass() != BaseFeature.class) {
            superClass = (Class<T>) superClass.getSuperclass();
        }
        // Gives null when clazz does not descend from BaseFeature.
        return superClass == null ? null : superClass.getSimpleName();
    }

    public <T extends BaseFeature> T getFeature(Class<T> clazz) {
        String className = getFeatureKey(clazz);
        // The stored feature must be exactly clazz. If a C was added, getFeature(C.class) returns
        // it but getFeature(B.class) returns null, even though both share key "B".
        if (features != null
                && features.get(className) != null
                && features.get(className).getClass() == clazz) {
            return (T) features.get(className);
        }
        return null;
    }

    public LoadMoreFeature getLifecycleHost() {
        return lifecycleHost;
    }

    public RefreshFeature getRegistrable() {
        return registrable;
    }

    public DataFlushFeature getRefreshHost() {
        return refreshHost;
    }

    private <BF extends BaseListFragment> FeatureManager(Builder builder, BF host) {
        listFragmentHost = builder.networkFeature;
        // Attach order is network, load-more, data-flush, refresh, view-status, then the extra
        // features; unset slots are skipped.
        if (listFragmentHost != null) {
            listFragmentHost.attach(host);
        }
        lifecycleHost = builder.loadMoreFeature;
        if (lifecycleHost != null) {
            lifecycleHost.attach(host);
        }
        refreshHost = builder.dataFlushFeature;
        if (refreshHost != null) {
            refreshHost.attach(host);
        }
        registrable = builder.refreshFeature;
        if (registrable != null) {
            registrable.attach(host);
        }
        viewStatusFeature = builder.viewStatusFeature;
        if (viewStatusFeature != null) {
            viewStatusFeature.attach(host);
        }
        // The manager keeps the builder's map itself, so later addFeature calls on the same
        // builder show up here without being attached.
        features = builder.features;
        if (features != null) {
            Iterator<String> keys = features.keySet().iterator();
            // HashMap iteration has no fixed order, so extra features must not depend on each
            // other's attach order.
            while (keys.hasNext()) {
                String key = keys.next();
                features.get(key).attach(host);
            }
        }
    }

    public static final class Builder {
        private NetworkFeature networkFeature;
        private LoadMoreFeature loadMoreFeature;
        private DataFlushFeature dataFlushFeature;
        private RefreshFeature refreshFeature;
        private ViewStatusFeature viewStatusFeature;

        private HashMap<String, BaseFeature> features;

        /**
         * 构建控制器，并把已设置的 Feature 绑定到 host
         */
        public <BF extends BaseListFragment> FeatureManager build(BF host) {
            // Each build call makes a new manager and attaches the same feature objects to host
            // again.
            FeatureManager manager = new FeatureManager(this, host);
            return manager;
        }

        public Builder setNetworkFeature(NetworkFeature feature) {
            networkFeature = feature;
            return this;
        }

        public Builder setViewStatusFeature(ViewStatusFeature feature) {
            viewStatusFeature = feature;
            return this;
        }

        public <T extends BaseFeature> Builder addFeature(T feature) {
            if (features == null) {
                features = new HashMap<>();
            }
            // Features that share a key replace each other, so only the last one added for a given
            // direct BaseFeature subclass is kept.
            features.put(FeatureManager.getFeatureKey(feature.getClass()), feature);
            return this;
        }

        public Builder setDataFlushFeature(DataFlushFeature feature) {
            dataFlushFeature = feature;
            return this;
        }

        public Builder setLoadMoreFeature(LoadMoreFeature feature) {
            loadMoreFeature = feature;
            return this;
        }

        public Builder setRefreshFeature(RefreshFeature feature) {
            refreshFeature = feature;
            return this;
        }

    }
}
