// Stand-in for the TouchEffects library's effect type.
package com.lky.toucheffectsmodule.types;

public enum TouchEffectsWholeType {
    NONE
}
