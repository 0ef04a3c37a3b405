/*
 * Stand-in for React Native's description of a native module: its name, class and flags (the
 * last argument is the compiled defaults mask).
 */
package com.facebook.react.module.model;

/**
 * Keeps a native module's name, class name and four flags as passed; toString adds a word for each
 * flag that is true.
 */
public final class ReactModuleInfo {
    private final String name;
    private final String className;
    private final boolean canOverrideExistingModule;
    private final boolean needsEagerInit;
    private final boolean isCxxModule;
    private final boolean isTurboModule;

    public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule, boolean needsEagerInit,
            boolean isCxxModule, boolean isTurboModule, int mask) {
        this.name = name;
        this.className = className;
        this.canOverrideExistingModule = canOverrideExistingModule;
        this.needsEagerInit = needsEagerInit;
        this.isCxxModule = isCxxModule;
        this.isTurboModule = isTurboModule;
    }

    public String name() {
        return name;
    }

    public String className() {
        return className;
    }

    public boolean isTurboModule() {
        return isTurboModule;
    }

    @Override
    public String toString() {
        return name + " (" + className + (canOverrideExistingModule ? ", overrides" : "") + (needsEagerInit ? ", eager" : "")
                + (isCxxModule ? ", C++" : "") + (isTurboModule ? ", turbo" : "") + ")";
    }
}
