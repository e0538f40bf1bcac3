/*
 * Holds file metadata sent as a GraphQL input object when creating a file.
 */
package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the request, while Optional.Present(null) sends an explicit null.
 */
data class Communities_files_create_input(
    val bucket: Optional<String?> = Optional.Absent,
    val extension: Optional<String?> = Optional.Absent,
    val height: Optional<Int?> = Optional.Absent,
    val mimeType: Optional<String?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val path: Optional<String?> = Optional.Absent,
    val size: Optional<Int?> = Optional.Absent,
    val width: Optional<Int?> = Optional.Absent,
)
