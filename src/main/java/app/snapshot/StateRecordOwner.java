/*
 * Exposes a current StateRecord that can be read and replaced. merge returns null for any records
 * unless it is overridden.
 */
package app.snapshot;

public interface StateRecordOwner {
    StateRecord getCurrent();

    void setCurrent(StateRecord stateRecord);

    default StateRecord merge(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }
}
