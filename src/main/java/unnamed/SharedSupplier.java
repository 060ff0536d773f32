/*
 * Provider whose get returns its ValueHolder's value, which starts as a new SharedState, cast to
 * SharedState.
 */
package unnamed;

public final class SharedSupplier implements InstanceProvider {

    public final static SharedSupplier instance = new SharedSupplier();
    public final ValueHolder provider = new ValueHolder(new SharedState());

    @Override
    public final Object get() {
        return (SharedState) provider.value;
    }
}
