package runtime;

import checks.NullChecks;

public class KotlinRuntime extends NullChecks {
}
