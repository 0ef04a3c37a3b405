/*
 * Stand-in for React Native's base view manager (the host, not rebuilt): the setters of the props
 * that every view takes. Those with an Android counterpart set it on the view (background colour,
 * opacity, rotation, scale, translation, z-index, elevation, label, focusability, hardware layer,
 * importance for accessibility); the others are kept by name for the view in props(view).
 */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Applies each React prop to an Android view, either through its View setter or by storing it
 * under the prop's name in a per-view map. The map is weakly keyed, so a view's stored props go
 * once the view is no longer referenced.
 */
public abstract class BaseViewManager<T extends View> extends ViewManager<T> {
    private final Map<View, Map<String, Object>> props = new WeakHashMap<>();

    /** The props kept for a view, by name. */
    public Map<String, Object> props(View view) {
        return props.computeIfAbsent(view, key -> new HashMap<>());
    }

    public void setAccessibilityActions(T view, ReadableArray value) {
        props(view).put("accessibilityActions", value);
    }

    public void setAccessibilityCollection(T view, ReadableMap value) {
        props(view).put("accessibilityCollection", value);
    }

    public void setAccessibilityCollectionItem(T view, ReadableMap value) {
        props(view).put("accessibilityCollectionItem", value);
    }

    public void setAccessibilityHint(T view, String value) {
        props(view).put("accessibilityHint", value);
    }

    public void setAccessibilityLabel(T view, String value) {
        view.setContentDescription(value);
    }

    public void setAccessibilityLabelledBy(T view, DynamicFromObject value) {
        props(view).put("accessibilityLabelledBy", value);
    }

    public void setAccessibilityLiveRegion(T view, String value) {
        props(view).put("accessibilityLiveRegion", value);
    }

    public void setAccessibilityRole(T view, String value) {
        props(view).put("accessibilityRole", value);
    }

    public void setViewState(T view, ReadableMap value) {
        props(view).put("viewState", value);
    }

    public void setAccessibilityValue(T view, ReadableMap value) {
        props(view).put("accessibilityValue", value);
    }

    public void setBackgroundColor(T view, Integer value) {
        view.setBackgroundColor(value == null ? 0 : value);
    }

    public void setBorderBottomLeftRadius(T view, float value) {
        props(view).put("borderBottomLeftRadius", value);
    }

    public void setBorderBottomRightRadius(T view, float value) {
        props(view).put("borderBottomRightRadius", value);
    }

    public void setBorderRadius(T view, float value) {
        props(view).put("borderRadius", value);
    }

    public void setBorderTopLeftRadius(T view, float value) {
        props(view).put("borderTopLeftRadius", value);
    }

    public void setBorderTopRightRadius(T view, float value) {
        props(view).put("borderTopRightRadius", value);
    }

    public void setBoxShadow(T view, ReadableArray value) {
        props(view).put("boxShadow", value);
    }

    public void setElevation(T view, float value) {
        // The value goes to the view as raw pixels here, while React Native first converts
        // elevation from density-independent points to pixels.
        view.setElevation(value);
    }

    public void setAccessibilityOrder(T view, ReadableArray value) {
        props(view).put("accessibilityOrder", value);
    }

    public void setFilter(T view, ReadableArray value) {
        props(view).put("filter", value);
    }

    public void setImportantForAccessibility(T view, String value) {
        view.setImportantForAccessibility(value == null ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : value.equals("yes") ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : value.equals("no") ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : value.equals("no-hide-descendants") ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    public void setMixBlendMode(T view, String value) {
        props(view).put("mixBlendMode", value);
    }

    public void setNativeId(T view, String value) {
        props(view).put("nativeId", value);
    }

    public void setClick(T view, boolean value) {
        props(view).put("click", value);
    }

    public void setClickCapture(T view, boolean value) {
        props(view).put("clickCapture", value);
    }

    public void setPointerEnter(T view, boolean value) {
        props(view).put("pointerEnter", value);
    }

    public void setPointerEnterCapture(T view, boolean value) {
        props(view).put("pointerEnterCapture", value);
    }

    public void setPointerLeave(T view, boolean value) {
        props(view).put("pointerLeave", value);
    }

    public void setPointerLeaveCapture(T view, boolean value) {
        props(view).put("pointerLeaveCapture", value);
    }

    public void setPointerMove(T view, boolean value) {
        props(view).put("pointerMove", value);
    }

    public void setPointerMoveCapture(T view, boolean value) {
        props(view).put("pointerMoveCapture", value);
    }

    public void setPointerOut(T view, boolean value) {
        props(view).put("pointerOut", value);
    }

    public void setPointerOutCapture(T view, boolean value) {
        props(view).put("pointerOutCapture", value);
    }

    public void setPointerOver(T view, boolean value) {
        props(view).put("pointerOver", value);
    }

    public void setPointerOverCapture(T view, boolean value) {
        props(view).put("pointerOverCapture", value);
    }

    public void setOpacity(T view, float value) {
        view.setAlpha(value);
    }

    public void setOutlineColor(T view, Integer value) {
        props(view).put("outlineColor", value);
    }

    public void setOutlineOffset(T view, float value) {
        props(view).put("outlineOffset", value);
    }

    public void setOutlineStyle(T view, String value) {
        props(view).put("outlineStyle", value);
    }

    public void setOutlineWidth(T view, float value) {
        props(view).put("outlineWidth", value);
    }

    public void setRenderToHardwareTexture(T view, boolean value) {
        view.setLayerType(value ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    public void setRole(T view, String value) {
        props(view).put("role", value);
    }

    public void setRotation(T view, float value) {
        view.setRotation(value);
    }

    public void setScaleX(T view, float value) {
        view.setScaleX(value);
    }

    public void setScaleY(T view, float value) {
        view.setScaleY(value);
    }

    public void setScreenReaderFocusable(T view, boolean value) {
        view.setScreenReaderFocusable(value);
    }

    public void setShadowColor(T view, Integer value) {
        props(view).put("shadowColor", value);
    }

    public void setTestId(T view, String value) {
        props(view).put("testId", value);
    }

    public void setTransform(T view, ReadableArray value) {
        // The transform is only stored here, while React Native applies it to the view's
        // translation, rotation and scale.
        props(view).put("transform", value);
    }

    public void setTransformOrigin(T view, ReadableArray value) {
        props(view).put("transformOrigin", value);
    }

    public void setTranslateX(T view, float value) {
        // The value is used as raw pixels here, while React Native converts the translation from
        // density-independent points to pixels first.
        view.setTranslationX(value);
    }

    public void setTranslateY(T view, float value) {
        view.setTranslationY(value);
    }

    public void setZIndex(T view, float value) {
        // The z-index becomes the view's Z here, while React Native rounds it to an integer that
        // sets the drawing order among siblings.
        view.setZ(value);
    }
}
