// Stand-in for kotlinx.serialization.json.JsonElement as the library branch of ActionFunction names it: declaration only.
package jsontree;

public class JsonNode {
}
