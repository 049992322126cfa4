package V

import androidx.compose.runtime.SnapshotMutationPolicy

/** The policy that decides whether a new state value counts as a change. */
interface P0_2<T> : SnapshotMutationPolicy<T>
