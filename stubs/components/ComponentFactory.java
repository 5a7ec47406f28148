// Stand-in for Firebase's component factory interface.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
