/*
 * Wraps one feature name, read through getName and null until set from outside.
 */
package com.telroren.pimenton.oldbean.skill;

/** One feature label of a skill. */
public class SkillFeature {
    private String name;

    public String getName() {
        return name;
    }
}
