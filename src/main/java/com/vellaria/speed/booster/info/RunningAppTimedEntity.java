/*
 * Adds a process time to a copied running-app entity. The time starts at zero and does not affect
 * equality, which still depends only on the package name.
 */
package com.vellaria.speed.booster.info;

public class RunningAppTimedEntity extends RunningAppEntity {

    private long processTime;

    public RunningAppTimedEntity(RunningAppEntity entity) {
        super(entity);
    }

    public long getProcessTime() {
        return processTime;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }
}
