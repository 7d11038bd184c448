package utils;

import checks.NullChecks;

public class Checks extends NullChecks {
}
