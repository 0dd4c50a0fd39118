/*
 * Eight boolean getters whose letters mostly differ from the fields they read; isEnabledA,
 * isEnabledB and isEnabledC return fields fixed at true.
 */
package app.resources2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BaseApplicationState {
    private final boolean enabledA = true;

    private boolean enabledB;

    private boolean enabledC;

    private boolean enabledD;

    private boolean enabledE;

    private boolean enabledF;

    private final boolean enabledG = true;

    private final boolean enabledH = true;

    private final boolean enabledI = true;

    private final List items = CollectionsKt.emptyList();

    public boolean isEnabledA() {
        return enabledA;
    }

    /**
     * Reads enabledH; isEnabledC likewise reads enabledG.
     */
    public boolean isEnabledB() {
        return enabledH;
    }

    public boolean isEnabledC() {
        return enabledG;
    }

    /**
     * isEnabledD to isEnabledH read enabledB, enabledD, enabledC, enabledE and enabledF, which no
     * code in this class writes, so they return false.
     */
    public boolean isEnabledD() {
        return enabledB;
    }

    public boolean isEnabledE() {
        return enabledD;
    }

    public boolean isEnabledF() {
        return enabledC;
    }

    public boolean isEnabledG() {
        return enabledE;
    }

    public boolean isEnabledH() {
        return enabledF;
    }
}
