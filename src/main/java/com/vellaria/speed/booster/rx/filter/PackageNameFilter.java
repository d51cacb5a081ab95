package com.vellaria.speed.booster.rx.filter;

import com.vellaria.speed.booster.info.PackageNamed;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as an RxJava Predicate that keeps a PackageNamed item only when its package name is neither
 * on a fixed exclusion list nor under the com.vellaria or com.litegames prefixes. The static
 * isAllowedPackage holds the rule and can be called directly, while test adapts it for use in
 * filter operators. A single shared INSTANCE is exposed through getInstance, which works because
 * the class keeps no per-instance state.
 */
public class PackageNameFilter implements Predicate<PackageNamed> {

    private static final PackageNameFilter INSTANCE = new PackageNameFilter();

    public static PackageNameFilter getInstance() {
        return INSTANCE;
    }


    /**
     * Filled in the static block that follows; matching uses List.contains, which means exact
     * string equality, so a related package with any other suffix passes unless it falls under one
     * of the checked prefixes.
     */
    private static List<String> EXCLUDED_PACKAGES = new ArrayList<String>();

    static {
        EXCLUDED_PACKAGES = new ArrayList<>();
        EXCLUDED_PACKAGES.add("cm.clean.master.cleaner.booster.cpu.cooler");
        EXCLUDED_PACKAGES.add("com.nice.weather");
        EXCLUDED_PACKAGES.add("com.nice.accurate.weather");
        EXCLUDED_PACKAGES.add("cm.clean.master.cleaner.booster.cpu.cooler");
        EXCLUDED_PACKAGES.add("com.photopro.photocollage");
    }


    /**
     * Rejects exact matches first, then prefixes; for example, com.vellaria.speed.booster is
     * rejected by the prefix check, while com.nice.weather.pro passes. The name must not be null,
     * because contains returns false for it and startsWith would then throw.
     */
    public static boolean isAllowedPackage(String packgaeName) {
        return (!EXCLUDED_PACKAGES.contains(packgaeName)) && !packgaeName.startsWith("com.vellaria") && !packgaeName.startsWith("com.litegames");
    }

    @Override
    public boolean test(PackageNamed hasPackageInfo) throws Exception {
        if (isAllowedPackage(hasPackageInfo.getPackageName())) {
            return true;
        }
        return false;
    }


}
