// Stand-in for Firebase's component container: hands out the components a factory asks for.
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
