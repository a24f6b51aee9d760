// Stand-in for an unknown library configuration type (only its name field) read by ConscryptSocketAdapter: declaration only.
package config;

public class ProviderConfig {
    public String name;
}
