package query;

// What a target's filters share; index matching only handles the FieldFilter kind.
public abstract class Filter {
}
