/*
 * Maps product type strings onto a fixed set of product kinds and decides which kinds count as
 * products. Matching ignores case, and text that fits no known label falls back to Unknown.
 */
package zentalio.kajabiapp.datamodels.miscenums

enum class KnowledgeProductType {
    Course,
    Community,
    Podcast,
    Newsletter,
    VibelyAccessGroup,
    Coaching,
    Unknown;

    companion object{
        /**
         * This is declared nullable but never returns null. A null input and any unmatched text
         * both give Unknown, and "PRODUCT" and "COURSE" both give Course, so "course" gives Course
         * and "video" gives Unknown.
         */
        fun parseType(type: String?): KnowledgeProductType?{
            return if (type == null){
                KnowledgeProductType.Unknown
            }else{
                when {
                    type.equals("COMMUNITY", ignoreCase = true) ->{
                        KnowledgeProductType.Community
                    }
                    type.equals("PRODUCT", ignoreCase = true) ||
                            type.equals("COURSE", ignoreCase = true) ->{
                        KnowledgeProductType.Course
                    }
                    type.equals("VIBELY-ACCESSGROUP", ignoreCase = true) ->{
                        KnowledgeProductType.VibelyAccessGroup
                    }
                    type.equals("PODCAST", ignoreCase = true) ->{
                        KnowledgeProductType.Podcast
                    }
                    type.equals("COACHING", ignoreCase = true) ->{
                        KnowledgeProductType.Coaching
                    }
                    type.equals("NEWSLETTER", ignoreCase = true) ->{
                        KnowledgeProductType.Newsletter
                    } else -> {
                        KnowledgeProductType.Unknown
                    }
                }
            }
        }

        /**
         * This checks the same labels as parseType: among them only COMMUNITY and
         * VIBELY-ACCESSGROUP yield false, and unmatched text yields true. A null string yields
         * false, whereas parseType(null) gives Unknown, which the enum overload treats as true.
         */
        fun isProduct(type: String?): Boolean{
            return if (type == null){
                false
            }else{
                when {
                    type.equals("COMMUNITY", ignoreCase = true) ->{
                        false
                    }
                    type.equals("PRODUCT", ignoreCase = true) ||
                            type.equals("COURSE", ignoreCase = true) ->{
                        true
                    }
                    type.equals("VIBELY-ACCESSGROUP", ignoreCase = true) ->{
                        false
                    }
                    type.equals("PODCAST", ignoreCase = true) ->{
                        true
                    }
                    type.equals("COACHING", ignoreCase = true) ->{
                        true
                    }
                    type.equals("NEWSLETTER", ignoreCase = true) ->{
                        true
                    } else -> {
                        true
                    }
                }
            }
        }

        fun isProduct(type: KnowledgeProductType?): Boolean{
            // All seven constants are listed, so the else branch is reached only for a null
            // argument, which returns false, while Unknown itself counts as a product.
            return when(type){
                Course -> true
                Community -> false
                Podcast -> true
                Newsletter -> true
                VibelyAccessGroup -> false
                Coaching -> true
                Unknown -> true
                else -> false
            }
        }
    }
}
