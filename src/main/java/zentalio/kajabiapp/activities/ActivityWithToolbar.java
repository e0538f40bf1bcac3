package zentalio.kajabiapp.activities;

/**
 * Base of the legacy screens that keep the theme's own action bar instead of a custom toolbar.
 */
public abstract class ActivityWithToolbar extends ParentActivity {
}
