package com.vellaria.speed.booster.model;

import com.vellaria.speed.booster.info.PackageNamed;

/**
 * Anything that names an app by its package.
 */
public interface AppPackageInfo extends PackageNamed {
}
