// Stand-in for the remote config SDK's configuration container.
package configs;

public final class ConfigSnapshot {
}
